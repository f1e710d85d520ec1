/*
 * Binds the four views of CouponSixView.ViewHolder from the change_coupon_item2 ids and clears
 * them on unbind. ButterKnife.bind in the holder constructor finds this class by name, and any
 * missing or wrongly typed view makes it throw.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CouponSixView$ViewHolder_ViewBinding implements Unbinder {
  private CouponSixView.ViewHolder target;

  public CouponSixView$ViewHolder_ViewBinding(CouponSixView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_title, "field 'title'", TextView.class);
    // money is bound to the _bg container and integral to the _ll container; the adapter casts
    // children of both to TextView, so both must be LinearLayouts.
    target.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_bg, "field 'money'", LinearLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_ll, "field 'integral'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponSixView.ViewHolder target = this.target;
    // Throws on a second call, since target is set to null before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.integral = null;
  }
}
