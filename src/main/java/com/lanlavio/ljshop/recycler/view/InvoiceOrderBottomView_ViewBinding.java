package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvoiceOrderBottomView_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null on the first unbind, which guards against unbinding twice.
   */
  private InvoiceOrderBottomView target;

  /**
   * Fills the EditText for the message and the three TextViews for count, total and freight from
   * the row's inflated view. This must happen before the holder's load uses them.
   */
  public InvoiceOrderBottomView_ViewBinding(InvoiceOrderBottomView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, so a
    // mismatch shows up at bind time.
    target.message = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_money, "field 'total'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_fright, "field 'fright'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceOrderBottomView target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.fright = null;
  }
}
