/*
 * Shows the given coupons as check boxes in a bottom sheet, one per coupon in list order, each
 * labelled with its title, threshold and discount. Several boxes may be checked at once.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

/**
 * Bottom dialog with one check row per usable coupon. Confirm writes the checks into isChoose and
 * hands the list to onComplete; closing any other way leaves the list unchanged.
 */
public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener {
    public List<GoodCouponItem.Coupon> list;
    private LinearLayout rows;

    public ConfirmOrderCouponDialog(Context context, List<GoodCouponItem.Coupon> list) {
        super(context);
        this.list = list;
        setContentView(R.layout.dialog_confirm_order_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.confirm_coupon_title)).setText("优惠券");
        rows = findViewById(R.id.confirm_coupon_list);
        // Boxes are added in list order and onClick pairs child i with coupon i, so the container
        // must hold nothing else; e.g. title A, threshold 100 and discount 10 give "A  满100减10".
        for (GoodCouponItem.Coupon coupon : list) {
            CheckBox box = new CheckBox(context);
            box.setText(coupon.title + "  满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            box.setChecked(coupon.isChoose);
            rows.addView(box);
        }
        TextView complete = findViewById(R.id.confirm_coupon_complete);
        ChangeUtils.setViewBackground(complete);
        complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChoose = ((CheckBox) rows.getChildAt(i)).isChecked();
        }
        // onComplete gets the same list the dialog was built from, now updated, before the sheet
        // closes.
        onComplete(list);
        dismiss();
    }

    public abstract void onComplete(List<GoodCouponItem.Coupon> coupon);
}
