/*
 * Binds the six views of a CouponFiveView.ViewHolder from its row by id, and nulls them in unbind.
 * unbind throws if it runs a second time.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CouponFiveView$ViewHolder_ViewBinding implements Unbinder {
  private CouponFiveView.ViewHolder target;

  public CouponFiveView$ViewHolder_ViewBinding(CouponFiveView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_title, "field 'title'", TextView.class);
    // money is the layout with id change_coupon_item1_bg. The adapter reads its first two children
    // as TextViews.
    target.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_bg, "field 'money'", LinearLayout.class);
    target.changenow = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_changenow, "field 'changenow'", TextView.class);
    target.xhjf = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_xhjf, "field 'xhjf'", TextView.class);
    // Likewise, integral is the layout change_coupon_item1_ll. The adapter sets its second child
    // to the points value.
    target.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_ll, "field 'integral'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponFiveView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is cleared before the view fields, which marks the binding as released.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.changenow = null;
    target.xhjf = null;
    target.integral = null;
  }
}
