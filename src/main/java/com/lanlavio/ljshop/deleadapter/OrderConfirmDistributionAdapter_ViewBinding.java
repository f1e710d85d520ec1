/*
 * Binds the TextView with id confirm_distribution_change from a given source view onto the
 * adapter's own mConfirmDistributionChange field, not onto a holder. The lookup throws when the id
 * is missing or the view is not a TextView. unbind nulls the field once and throws on any later
 * call.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderConfirmDistributionAdapter_ViewBinding implements Unbinder {
  private OrderConfirmDistributionAdapter target;

  public OrderConfirmDistributionAdapter_ViewBinding(OrderConfirmDistributionAdapter target,
      View source) {
    this.target = target;

    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmDistributionAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmDistributionChange = null;
  }
}
