/*
 * Feeds the recommended goods into a vlayout DelegateAdapter as a two-column grid. The constructor
 * or setData supplies the PopularityBean list, and setData also notifies so the grid redraws. Each
 * bind loads the picture through GlideLoader, writes the name, price and sales, and ties a click
 * to that row's goods id so that GoodDeatilsActivity opens the tapped item.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

/**
 * 为你推荐: the recommended goods in two columns; a tap opens the goods.
 */
public class HomeRecommendAdapter extends DelegateAdapter.Adapter<HomeRecommendAdapter.ViewHolder> {
    private Context mContext;
    private GridLayoutHelper gridLayoutHelper;
    private List<HomeDataBean.DataBean.PopularityBean> mList;

    public HomeRecommendAdapter(Context context, List<HomeDataBean.DataBean.PopularityBean> list) {
        this.mContext = context;
        // Two columns with no gap between cells.
        this.gridLayoutHelper = new GridLayoutHelper(2, 0, 0);
        // With auto-expand off, an incomplete last row keeps its cells at column width: five goods
        // give rows of 2, 2 and 1, and the fifth stays one column wide.
        this.gridLayoutHelper.setAutoExpand(false);
        this.mList = list;
    }

    public void setData(List<HomeDataBean.DataBean.PopularityBean> list) {
        this.mList = list;
        // notifyDataSetChanged redraws every row; passing null is allowed, since getItemCount
        // treats it as empty.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_recommend_item, parent, false);
        // The return value of loadViewGroup is ignored; the inflated view itself goes to the
        // holder.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listener can capture it; each bind replaces the listener, so a
        // recycled holder opens its current goods.
        final HomeDataBean.DataBean.PopularityBean bean = mList.get(position);
        GlideLoader.getInstance().get(mContext, bean.getFile(), holder.iv);
        holder.name.setText(bean.getGoods_name());
        // The ¥ sign is prepended before MoneyUtils.setSalemoney gets the text, and ChangeUtils
        // applies the colour afterwards.
        holder.price.setText(MoneyUtils.setSalemoney("¥" + bean.getShop_price(), 0.8f));
        ChangeUtils.setTextColor(holder.price);
        holder.sales.setText("已售" + bean.getSales_volume());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, bean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 72;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView name;
        TextView price;
        TextView sales;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.home_recommend_image);
            name = itemView.findViewById(R.id.home_recommend_name);
            price = itemView.findViewById(R.id.home_recommend_price);
            sales = itemView.findViewById(R.id.home_recommend_sales);
        }
    }
}
