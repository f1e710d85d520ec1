/*
 * Shows up to three promotion labels from one GoodPromotionItem in a single vlayout row with a
 * linear layout helper. The item is fixed at construction. onCreateViewHolder inflates the row and
 * passes it through the screen-scaling helper. onBindViewHolder then fills label slot i from list
 * entry i, for i from 0 to 2. A slot whose entry cannot be read is hidden, so list entries after
 * the third never appear.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.GoodPromotionItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class GoodPromotionView extends DelegateAdapter.Adapter<GoodPromotionView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodPromotionItem promotionItem;

    public GoodPromotionView(Activity activity, GoodPromotionItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.promotionItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_promotion_item, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // get(0) throws when the list is empty, and the catch below hides tv1. With a
            // two-entry list, tv1 and tv2 show and the third block hides tv3.
            GoodPromotionItem.Promotion promotion = promotionItem.list.get(0);
            // Builds the label from the entry's full and sub values; full 100 and sub 20 give
            // "满100元减20元".
            holder.tv1.setText("满" + promotion.full + "元减" + promotion.sub + "元");
            // Visibility is set back to VISIBLE here because a recycled holder may still have this
            // label hidden from an earlier bind.
            holder.tv1.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.tv1);
            ChangeUtils.setstroke(holder.tv1, 1);
        } catch (Exception e) {
            // Any exception in the block lands here, including one thrown by the ChangeUtils calls
            // after the text was set, and the label is hidden.
            holder.tv1.setVisibility(View.GONE);
        }

        try {
            GoodPromotionItem.Promotion promotion = promotionItem.list.get(1);
            holder.tv2.setText("满" + promotion.full + "元减" + promotion.sub + "元");
            holder.tv2.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.tv2);
            ChangeUtils.setstroke(holder.tv2, 1);
        } catch (Exception e) {
            holder.tv2.setVisibility(View.GONE);
        }

        try {
            GoodPromotionItem.Promotion promotion = promotionItem.list.get(2);
            holder.tv3.setText("满" + promotion.full + "元减" + promotion.sub + "元");
            holder.tv3.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.tv3);
            ChangeUtils.setstroke(holder.tv3, 1);
        } catch (Exception e) {
            holder.tv3.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The whole promotion block is one row, so position is always 0 and onBindViewHolder does
        // not read it.
        return 1;
    }

    /**
     * The three label fields are set by ButterKnife.bind in the constructor through the generated
     * GoodPromotionView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_promotion_tv1)
        TextView tv1;
        @BindView(R.id.good_promotion_tv2)
        TextView tv2;
        @BindView(R.id.good_promotion_tv3)
        TextView tv3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 3; the other adapters in this package report 8, 12 and 33.
        return 3;
    }
}
