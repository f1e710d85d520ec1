/*
 * Connects an OrderConfirmAddressAdapter.ViewHolder to the views of its inflated item, and later
 * disconnects it. The constructor looks up six views by id in the source view and stores each one,
 * cast to the requested widget class, in the matching holder field. unbind clears the same six
 * fields and can succeed only once per binding object.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderConfirmAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmAddressAdapter.ViewHolder target;

  public OrderConfirmAddressAdapter$ViewHolder_ViewBinding(OrderConfirmAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not of the requested
    // class, so the layout must contain all six ids with exactly these widget types.
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
    target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
    target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
    target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderConfirmAddressAdapter.ViewHolder target = this.target;
    // Because this.target is set to null before the fields are cleared, a second unbind finds null
    // here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressName = null;
    target.mAddressPhone = null;
    target.mAddressAddress = null;
    target.mAddressNo = null;
    target.mAddressRl = null;
    target.mAddressHas = null;
  }
}
