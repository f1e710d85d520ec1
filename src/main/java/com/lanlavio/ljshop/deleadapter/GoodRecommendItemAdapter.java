/*
 * Lists recommended goods from a HotHotItem, one row per entry of homeBanenerItems, inside a
 * linear vlayout section. Each bind reads the entry at its position and shows its image through
 * GlideLoader, its title, a shop label chosen from its shop code, its price and its sales count. A
 * tap on the row opens GoodDeatilsActivity with that entry's adv_id. The row count is read from
 * the list size on each getItemCount call.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lanlavio.ljshop.recycler.item.HotHotItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

public class GoodRecommendItemAdapter extends DelegateAdapter.Adapter<GoodRecommendItemAdapter.ViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;
    private HotHotItem mItem;

    public GoodRecommendItemAdapter(Context context, HotHotItem item) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mItem = item;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_layout, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes homeBanenerItems directly and stays below its size because getItemCount
        // returns that size.
        GlideLoader.getInstance().get(mContext, mItem.homeBanenerItems.get(position).file, holder.iv);
        holder.tvTitle.setText(mItem.homeBanenerItems.get(position).title);
        ChangeUtils.setstroke(holder.tvLabel, 1);
        ChangeUtils.setTextColor(holder.tvLabel);
        // A shop code other than "0", "1" or "2" matches no case, so the label keeps the
        // visibility and text left from the holder's previous bind.
        switch (mItem.homeBanenerItems.get(position).shop) {
            case "0":
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText("自营");
                break;
            case "1":
                // Cases "0" and "2" show the label again, so a recycled holder hidden here does
                // not stay GONE for them.
                holder.tvLabel.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText("企业");
                break;
        }

        // The yuan sign is prepended before MoneyUtils formats the value; a shop_price of "59.90"
        // is passed in as "¥59.90".
        holder.tvMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + mItem.homeBanenerItems.get(position).shop_price));
        ChangeUtils.setTextColor(holder.tvMoney);
        // A sales_volume of 12 shows "12人已购买".
        holder.tvNum.setText(mItem.homeBanenerItems.get(position).sales_volume + "人已购买");
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // goods at its latest position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(mContext, mItem.homeBanenerItems.get(position).adv_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItem.homeBanenerItems.size();
    }

    /**
     * The five view fields are filled by ButterKnife.bind through the generated
     * GoodRecommendItemAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type 33, so all rows share one holder pool.
        return 33;
    }
}
