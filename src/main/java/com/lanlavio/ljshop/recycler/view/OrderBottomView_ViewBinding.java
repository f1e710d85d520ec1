/*
 * Binds the message box, count, subtotal and invoice layout of the order bottom row into the
 * holder, and nulls them on unbind. The holder may use these fields only between construction and
 * unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderBottomView_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on the first unbind, so a second unbind throws.
   */
  private OrderBottomView target;

  public OrderBottomView_ViewBinding(OrderBottomView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so layout
    // mismatches show up at bind time.
    target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_money, "field 'total'", TextView.class);
    // setInv later reads child 1 of this layout, so its children must include a TextView at that
    // index.
    target.mRlinvoice = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_invoice, "field 'mRlinvoice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderBottomView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.mRlinvoice = null;
  }
}
