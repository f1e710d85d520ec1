/*
 * Fills one vlayout row of the goods page with a text line built from every coupon in a
 * GoodCouponItem. Binding joins the coupons in list order into one string, so the text is rebuilt
 * from the item on each bind.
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
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;

/**
 * Coupon row of the goods page: each coupon of the goods as "满X减Y".
 */
public class GoodCouponView extends DelegateAdapter.Adapter<GoodCouponView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodCouponItem couponItem;

    public GoodCouponView(Activity activity, GoodCouponItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.couponItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Starting from an empty string means a goods with no coupons gets empty text, while the
        // row itself is still shown.
        String text = "";
        for (GoodCouponItem.Coupon coupon : couponItem.list) {
            // Each coupon adds its two prices followed by two spaces as a separator; for (100, 10)
            // and (200, 30) the string becomes "满100减10  满200减30  ".
            text += "满" + coupon.full_subtraction_price + "减" + coupon.actual_price + "  ";
        }
        // trim drops the separator after the last coupon, leaving "满100减10  满200减30" in the
        // example above.
        holder.coupons.setText(text.trim());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView coupons;

        public ViewHolder(View itemView) {
            super(itemView);
            coupons = itemView.findViewById(R.id.good_coupon_list);
        }
    }
}
