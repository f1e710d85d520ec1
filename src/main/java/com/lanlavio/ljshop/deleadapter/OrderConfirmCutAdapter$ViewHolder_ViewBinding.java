/*
 * Binds the single TextView field of OrderConfirmCutAdapter.ViewHolder from the item view by id,
 * and clears it on unbind. The constructor throws if orderconfirm_cut_money is absent or not a
 * TextView. unbind throws on a second call because target is already null.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderConfirmCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmCutAdapter.ViewHolder target;

  public OrderConfirmCutAdapter$ViewHolder_ViewBinding(OrderConfirmCutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mOrderconfirmCutMoney = Utils.findRequiredViewAsType(source, R.id.orderconfirm_cut_money, "field 'mOrderconfirmCutMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmCutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderconfirmCutMoney = null;
  }
}
