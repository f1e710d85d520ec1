/*
 * Looks up each of the holder's eight view fields by resource id in the item view, casts it to the
 * field's type and assigns it. unbind clears those fields again. The constructor must run first,
 * and unbind may then be called at most once.
 */
package com.lanlavio.ljshop.neworder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewOrderPublicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewOrderPublicAdapter.ViewHolder target;

  public NewOrderPublicAdapter$ViewHolder_ViewBinding(NewOrderPublicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one and passes the field's name along, so that a failed lookup or
    // cast can be reported against that field.
    target.couponAndPocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupomn_and_pocket, "field 'couponAndPocket'", LinearLayout.class);
    target.minmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_minmoney, "field 'minmoney'", RelativeLayout.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_pocket, "field 'pocket'", RelativeLayout.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_allmoney, "field 'allmoney'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.public_bottom_fright, "field 'fright'", LinearLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupon, "field 'coupon'", LinearLayout.class);
    target.redpocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_redpocket, "field 'redpocket'", LinearLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.public_bottom_discount, "field 'discount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewOrderPublicAdapter.ViewHolder target = this.target;
    // A second call throws rather than doing nothing. The target reference is dropped before the
    // fields are nulled, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponAndPocket = null;
    target.minmoney = null;
    target.pocket = null;
    target.allmoney = null;
    target.fright = null;
    target.coupon = null;
    target.redpocket = null;
    target.discount = null;
  }
}
