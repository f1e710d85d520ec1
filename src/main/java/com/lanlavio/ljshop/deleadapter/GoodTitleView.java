/*
 * Binds the single title row of the goods page from one GoodTitleItem. One price is chosen by the
 * item's flags, prefixed with "¥", formatted by MoneyUtils and passed to ChangeUtils for colour.
 * The market price and the sales count fill the other views. The item is held by reference, so its
 * flags and prices at bind time decide what shows.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

/**
 * Title section of the goods page: name, the price of the sale mode (limit, group, bargain,
 * advance or the member price), the market price and the sales.
 */
public class GoodTitleView extends DelegateAdapter.Adapter<GoodTitleView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodTitleItem titleItem;

    public GoodTitleView(Activity activity, GoodTitleItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.titleItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_title_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The flags are tested in a fixed order, and the first true one wins: is_limit, is_group,
        // is_bargain, is_advance, then normalPrice when none is set. For example, is_limit false
        // with both is_group and is_bargain true shows group_price, not cut_price.
        String price = titleItem.is_limit ? titleItem.time_limit_price : titleItem.is_group ? titleItem.group_price
                : titleItem.is_bargain ? titleItem.cut_price : titleItem.is_advance ? titleItem.time_advance_price : titleItem.normalPrice;
        holder.title.setText(titleItem.title);
        // setMoneyAndSymbol2 receives the sign and the chosen price as one string, such as
        // "¥59.90", together with 0.8f.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.8f));
        ChangeUtils.setTextColor(holder.price);
        holder.market.setText("¥" + titleItem.market_price);
        // MoneyUtils.setLine acts only on the market price view, after its text is set.
        MoneyUtils.setLine(holder.market);
        // Sales go through the goods_detail_sale format string with titleItem.sale as its
        // argument.
        holder.sale.setText(activity.getString(R.string.goods_detail_sale, titleItem.sale));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;
        TextView market;
        TextView sale;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.good_title_title);
            price = itemView.findViewById(R.id.good_title_price);
            market = itemView.findViewById(R.id.good_title_market);
            sale = itemView.findViewById(R.id.good_title_sale);
        }
    }
}
