/*
 * Supplies a vlayout DelegateAdapter with one linear section whose rows are bound straight from
 * the caller's list of IntegralDetailModle entries. Each row is inflated from balance_record_item
 * and passed through the screen-scale helper, then filled with the entry's text, time and signed
 * price. The adapter keeps no copy, so row count and content are read from that list at each call.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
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
import com.lanlavio.ljshop.entity.IntegralDetailBean;

import java.util.List;

/**
 * Balance record rows (资金明细): what, when and the amount, "+" for type "1" (in), "-" otherwise.
 */
public class BalanceRecordView extends DelegateAdapter.Adapter<BalanceRecordView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller: getItemCount and onBindViewHolder read it on each call, so whoever
     * edits it must notify the adapter for the rows to follow.
     */
    public List<IntegralDetailBean.IntegralDetailModle> list;

    public BalanceRecordView(Context context, List<IntegralDetailBean.IntegralDetailModle> list) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.balance_record_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.IntegralDetailModle item = list.get(position);
        holder.describe.setText(item.describe);
        holder.time.setText(item.create_time);
        // The sign comes from a null-safe comparison: type "1" gives "+", and any other value,
        // null included, gives "-". The price string is appended unchanged, so type "1" with price
        // "20.00" shows "+20.00", and type "2" shows "-20.00".
        holder.price.setText(("1".equals(item.type) ? "+" : "-") + item.price);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed view type is returned for every position, so all rows share one holder
        // layout.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView describe;
        TextView time;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            describe = itemView.findViewById(R.id.balance_record_describe);
            time = itemView.findViewById(R.id.balance_record_time);
            price = itemView.findViewById(R.id.balance_record_price);
        }
    }
}
