/*
 * Lists the goods of one album as vertical rows, used as the nested adapter inside
 * HomeClassAdapter. Each row shows the picture, name, a chosen price, a struck or styled market
 * price and the sales count. The price follows the same precedence as the horizontal recommend
 * list, but the flags here may be null. A tap opens the goods detail screen for that row's goods
 * id.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

public class HomeClassItemAdapter extends DelegateAdapter.Adapter<HomeClassItemAdapter.ViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;
    private List<HomeDataBean.DataBean.PopularityBean> mList;

    public HomeClassItemAdapter(Context context, List<HomeDataBean.DataBean.PopularityBean> list) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.mList = list;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<HomeDataBean.DataBean.PopularityBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_recommend_home_layout, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mContext, mList.get(position).getFile(), holder.iv);
        // Restyles the buy background on each bind, so a recycled row gets the same treatment.
        ChangeUtils.setImageColor(holder.buybg);

        // "1".equals treats a null flag as not set; precedence is bargain, group, time limit, then
        // shop price. For example, a null is_bargain with is_group "1" shows the group price.
        if ("1".equals(mList.get(position).getIs_bargain())) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getCut_price(), 0.8f));
        } else if ("1".equals(mList.get(position).getIs_group())) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getGroup_price(), 0.8f));
        } else if ("1".equals(mList.get(position).getIs_limit())) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getTime_limit_price(), 0.8f));
        } else {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getShop_price(), 0.8f));
        }

        holder.tv.setText(mList.get(position).getGoods_name());
        ChangeUtils.setTextColor(holder.tvPrice);
        // MoneyUtils styles the market-price view before its text is set.
        MoneyUtils.setLine(holder.oldmoney);
        // Reads market_price as a field, unlike the getters used elsewhere.
        holder.oldmoney.setText("¥" + mList.get(position).market_price);
        // The sales volume is wrapped in fixed text before and after it.
        holder.count.setText("已售" + mList.get(position).getSales_volume() + "件");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" makes the goods id a String for StartActivity; the position is the
                // one captured at bind.
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 12 for every row here.
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zjtj_list_pic)
        RoundedImageView iv;
        @BindView(R.id.zjtj_list_title)
        TextView tv;
        @BindView(R.id.zjtj_list_count)
        TextView count;
        @BindView(R.id.zjtj_list_money)
        TextView tvPrice;
        @BindView(R.id.zjtj_list_oldmoney)
        TextView oldmoney;
        @BindView(R.id.zjtj_list_buybg)
        ImageView buybg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
