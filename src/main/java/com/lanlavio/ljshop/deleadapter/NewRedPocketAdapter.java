/*
 * Shows coupon rows in a vlayout linear section, with two cards per row. Each list entry is a
 * GoodsItem whose inner list supplies the first and second card. Binding fills each card in its
 * own try block and hides a card when filling it throws, so a row with only one coupon shows one
 * card. Amounts and the spend threshold pass through MoneyUtils before display, and ChangeUtils
 * recolors the three texts of each card.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.recycler.BaseArrayList;
import com.lanlavio.ljshop.recycler.item.GoodsItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {
    public Context context;
    /**
     * The initial empty list is replaced by the constructor argument, which is kept as passed, not
     * copied.
     */
    public BaseArrayList list = new BaseArrayList();
    private LinearLayoutHelper layoutHelper;

    public NewRedPocketAdapter(Context context, BaseArrayList list) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewRedPocketAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.new_red_pocket, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast sits outside the try blocks, so an entry that is not a GoodsItem throws out of
        // onBindViewHolder.
        GoodsItem item = (GoodsItem) list.get(position);
        try {

            // An inner list with one element makes get(1) below throw, so only card two is hidden.
            // An empty or null inner list hides both cards.
            GoodItem good1 = item.list.get(0);
            // Text written before a failure stays in the views, but the whole card is hidden in
            // the catch block.
            holder.mRecPocketMoney1.setText(MoneyUtils.clearD(good1.price));
            ChangeUtils.setTextColor(holder.mRecPocketMoney1);
            ChangeUtils.setTextColor(holder.mRecPocketType1);
            ChangeUtils.setTextColor(holder.mRecPocketMan1);
            holder.mRecPocketType1.setText(good1.title);
            // The threshold reads 满<amount>元可用, built from shop_price. setMiddleRedColor receives
            // that string together with 1, 2 and the color s20.
            holder.mRecPocketMan1.setText(MoneyUtils.setMiddleRedColor(context, ("满" + MoneyUtils.clearD(good1.shop_price) + "元可用"), 1, 2, R.color.s20));
            // Visibility is reset to VISIBLE on success because a recycled holder may have hidden
            // this card for an earlier row.
            holder.mRecPocketItem1.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            holder.mRecPocketItem1.setVisibility(View.GONE);
        }

        try {

            GoodItem good2 = item.list.get(1);
            holder.mRecPocketMoney2.setText(MoneyUtils.clearD(good2.price));
            holder.mRecPocketType2.setText(good2.title);
            ChangeUtils.setTextColor(holder.mRecPocketMoney2);
            ChangeUtils.setTextColor(holder.mRecPocketType2);
            ChangeUtils.setTextColor(holder.mRecPocketMan2);
            holder.mRecPocketMan2.setText(MoneyUtils.setMiddleRedColor(context, ("满" + MoneyUtils.clearD(good2.shop_price) + "元可用"), 1, 2, R.color.s20));
            // Same reset as card one, so a row with two coupons shows both cards even if this
            // holder last showed only one.
            holder.mRecPocketItem2.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            holder.mRecPocketItem2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts one row per GoodsItem, not one per coupon.
        return list.size();
    }

    /**
     * The fields are package-private so the binding class can assign them, and the constructor
     * binds them before the holder is used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rec_pocket_money1)
        TextView mRecPocketMoney1;
        @BindView(R.id.rec_pocket_type1)
        TextView mRecPocketType1;
        @BindView(R.id.rec_pocket_man1)
        TextView mRecPocketMan1;
        @BindView(R.id.rec_pocket_item1)
        RelativeLayout mRecPocketItem1;
        @BindView(R.id.rec_pocket_money2)
        TextView mRecPocketMoney2;
        @BindView(R.id.rec_pocket_type2)
        TextView mRecPocketType2;
        @BindView(R.id.rec_pocket_man2)
        TextView mRecPocketMan2;
        @BindView(R.id.rec_pocket_item2)
        RelativeLayout mRecPocketItem2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
