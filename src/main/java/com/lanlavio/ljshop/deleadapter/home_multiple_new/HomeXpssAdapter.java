/*
 * Shows a popularity list as a single vlayout card with a "more" header that opens search results
 * and up to four goods slots filled by list index. With fewer than three entries, the bottom
 * container is hidden and only two slots are filled; otherwise all four are attempted. setData
 * hides a slot whenever filling it throws, so missing entries simply disappear.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.Utils;

import java.util.List;

public class HomeXpssAdapter extends DelegateAdapter.Adapter<HomeXpssAdapter.ViewHolder> {

    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.PopularityBean> list;

    /**
     * Stores the caller's list as given; getItemCount and onBindViewHolder read its size on every
     * call.
     */
    public HomeXpssAdapter(Context context,List<HomeDataBean.DataBean.PopularityBean> list) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_xpss_item, parent, false);
        // The return value of loadViewGroup is ignored, and the holder wraps the inflated view,
        // whose root must be a ViewGroup for the cast.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.xpssItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search only when Utils.notFastClick() returns true, with empty goods_name
                // and goods_classify_id plus fromNew true.
                if(Utils.notFastClick())
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status",0)
                        .putExtra("goods_name","").putExtra("goods_classify_id","").putExtra("fromNew",true));
            }
        });

        // Assumes the header's first child is an ImageView; another type throws ClassCastException
        // here, outside any catch.
        ChangeUtils.setImageColor((ImageView) holder.xpssItemMore.getChildAt(0));
        // Example: 3 entries show the bottom container and fill slots 0 to 2, while setData(3)
        // throws and hides the fourth. With 1 entry the container is hidden, slot 0 is filled and
        // slot 1 is hidden.
        if(list.size()<3){
            holder.rlbottom.setVisibility(View.GONE);
            setData(0,holder.xpssItemGood1);
            setData(1,holder.xpssItemGood2);
        }else{
            holder.rlbottom.setVisibility(View.VISIBLE);
            setData(0,holder.xpssItemGood1);
            setData(1,holder.xpssItemGood2);
            setData(2,holder.xpssItemGood3);
            setData(3,holder.xpssItemGood4);
        }
    }

    private void setData(int position,LinearLayout xpssItemGood){
        try {
            HomeDataBean.DataBean.PopularityBean bean = list.get(position);
            // Made visible first, so a slot hidden by an earlier bind of a recycled holder
            // reappears when its entry exists; if any later step throws, the catch hides it again.
            xpssItemGood.setVisibility(View.VISIBLE);
            // Relies on a fixed child structure. Child 0 is a ViewGroup with the image first, and
            // child 1 is the name text. Child 2 is a LinearLayout holding the shop price and then
            // the market price, both prefixed with ¥.
            GlideLoader.getInstance().get(mContext, bean.getFile(), (ImageView) ((ViewGroup) xpssItemGood.getChildAt(0)).getChildAt(0));
            ((TextView)xpssItemGood.getChildAt(1)).setText(bean.getGoods_name());
            ((TextView)((LinearLayout)xpssItemGood.getChildAt(2)).getChildAt(0)).setText("¥"+bean.getShop_price());
            ChangeUtils.setTextColor((TextView)((LinearLayout)xpssItemGood.getChildAt(2)).getChildAt(0));
            ((TextView)((LinearLayout)xpssItemGood.getChildAt(2)).getChildAt(1)).setText("¥"+bean.market_price);
            MoneyUtils.setLine((TextView)((LinearLayout)xpssItemGood.getChildAt(2)).getChildAt(1));
            xpssItemGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is a local captured per call, so each slot opens its own goods id.
                    GoodDeatilsActivity.StartActivity(mContext, bean.getGoods_id());
                }
            });
        } catch (Exception e) {
            xpssItemGood.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // At most one item: the whole list goes into one card, and an empty list removes the card.
        return list.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 60;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.xpss_item_good1)
        LinearLayout xpssItemGood1;
        @BindView(R.id.xpss_item_good2)
        LinearLayout xpssItemGood2;
        @BindView(R.id.xpss_item_good3)
        LinearLayout xpssItemGood3;
        @BindView(R.id.xpss_item_good4)
        LinearLayout xpssItemGood4;
        @BindView(R.id.xpss_item_more)
        RelativeLayout xpssItemMore;
        @BindView(R.id.xpss_item_rlbottom)
        RelativeLayout rlbottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
