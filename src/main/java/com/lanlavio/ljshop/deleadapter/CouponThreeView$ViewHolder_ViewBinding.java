/*
 * Looks up the five views of a CouponThreeView row by resource id and stores them in the holder's
 * fields, and unbind clears them again. Each lookup is required, so a layout missing one of these
 * ids, or holding a view of another type there, fails in the constructor.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CouponThreeView$ViewHolder_ViewBinding implements Unbinder {
  private CouponThreeView.ViewHolder target;

  public CouponThreeView$ViewHolder_ViewBinding(CouponThreeView.ViewHolder target, View source) {
    this.target = target;

    target.pic1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic3, "field 'pic3'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_tv, "field 'money'", LinearLayout.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_use, "field 'use'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponThreeView.ViewHolder target = this.target;
    // A null target means unbind already ran once, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.money = null;
    target.use = null;
  }
}
