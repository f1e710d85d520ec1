/*
 * Looks up the bottom-section holder's four views by id under the inflated item root, casts each
 * one to its field type and stores it on the holder, and unbind later clears those references.
 */
package com.lanlavio.ljshop.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewOrderBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOrderBottomAdapter.ViewHolder target;

  public NewOrderBottomAdapter$ViewHolder_ViewBinding(NewOrderBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so the layout must keep these ids.
    target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_money, "field 'total'", TextView.class);
    target.mRlinvoice = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_invoice, "field 'mRlinvoice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewOrderBottomAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.mRlinvoice = null;
  }
}
