/*
 * Adapts a list of CarItem objects into coupon rows for a vlayout DelegateAdapter, stacked by a
 * LinearLayoutHelper. Each row casts its element to MyCouponItem and writes four text views: the
 * amount prefixed with ¥, the title, the spend threshold and the validity range. The threshold
 * line is hidden when the item has no threshold.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.adapter.CarItem;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.MyCouponItem;

import java.util.List;

/**
 * Rows of my coupons and of my red packets: amount, title, threshold (coupons only) and validity.
 */
public class MyCouponView extends DelegateAdapter.Adapter<MyCouponView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public and shared with the caller; it must be non-null and hold only MyCouponItem elements,
     * or binding throws.
     */
    public List<CarItem> list;

    public MyCouponView(Context context, List<CarItem> list) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCouponItem item = (MyCouponItem) list.get(position);
        holder.money.setText("¥" + item.actual_price);
        holder.title.setText(item.title);
        // TextUtils.isEmpty treats null and "" alike, so both hide the threshold; the text below
        // is still set, e.g. full_subtraction_price "100" gives "满100元可用".
        holder.condition.setVisibility(TextUtils.isEmpty(item.full_subtraction_price) ? View.GONE : View.VISIBLE);
        holder.condition.setText("满" + item.full_subtraction_price + "元可用");
        // With start_time X and end_time Y the row reads "X至Y"; string concatenation prints a null
        // field as "null".
        holder.time.setText(item.start_time + "至" + item.end_time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView title;
        TextView condition;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.my_coupon_money);
            title = itemView.findViewById(R.id.my_coupon_title);
            condition = itemView.findViewById(R.id.my_coupon_condition);
            time = itemView.findViewById(R.id.my_coupon_time);
        }
    }
}
