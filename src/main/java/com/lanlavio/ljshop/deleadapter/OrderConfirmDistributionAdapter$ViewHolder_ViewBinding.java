/*
 * Fills the five TextView fields of OrderConfirmDistributionAdapter.ViewHolder from the item view
 * by id, and sets them back to null on unbind. Every lookup is required, so the layout must hold
 * all five ids as TextViews or construction throws.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderConfirmDistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmDistributionAdapter.ViewHolder target;

  public OrderConfirmDistributionAdapter$ViewHolder_ViewBinding(
      OrderConfirmDistributionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
    target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
    target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
    target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
    // The holder gets its own reference to confirm_distribution_change here. The adapter's field
    // of the same name is filled by a separate binding class.
    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing this.target first means a repeated unbind sees null and
    // throws rather than clearing twice.
    OrderConfirmDistributionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistriKdyj = null;
    target.mDistriTcsd = null;
    target.mDistriYyzt = null;
    target.mDistriYf = null;
    target.mConfirmDistributionChange = null;
  }
}
