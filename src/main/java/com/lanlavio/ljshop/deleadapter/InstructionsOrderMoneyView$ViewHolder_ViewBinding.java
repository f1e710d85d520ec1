/*
 * Wires the ten views of an InstructionsOrderMoneyView.ViewHolder: seven text fields for the
 * amounts and points, two clickable contact rows, and the discount block rl_yh. The constructor
 * finds each id inside the inflated money layout and casts it to the declared type, failing at
 * once if an id is missing or has another type. unbind drops the holder reference before nulling
 * the fields, so a second call throws instead of touching a cleared holder.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InstructionsOrderMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderMoneyView.ViewHolder target;

  public InstructionsOrderMoneyView$ViewHolder_ViewBinding(InstructionsOrderMoneyView.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear only in the error message Utils reports when a lookup fails.
    target.money = Utils.findRequiredViewAsType(source, R.id.down_pay_money, "field 'money'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.down_pay_jf, "field 'jf'", TextView.class);
    target.jftext = Utils.findRequiredViewAsType(source, R.id.down_pay_jftext, "field 'jftext'", TextView.class);
    target.goodmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_goodmoney, "field 'goodmoney'", TextView.class);
    target.couponmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_couponmoney, "field 'couponmoney'", TextView.class);
    target.pocketmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_pocketmoney, "field 'pocketmoney'", TextView.class);
    target.truemoney = Utils.findRequiredViewAsType(source, R.id.down_pay_truemoney, "field 'truemoney'", TextView.class);
    target.mOrderDetailsLxmj = Utils.findRequiredViewAsType(source, R.id.order_details_lxmj, "field 'mOrderDetailsLxmj'", LinearLayout.class);
    target.mOrderDetailsBddh = Utils.findRequiredViewAsType(source, R.id.order_details_bddh, "field 'mOrderDetailsBddh'", LinearLayout.class);
    target.rl_yh = Utils.findRequiredViewAsType(source, R.id.rl_yh, "field 'rl_yh'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InstructionsOrderMoneyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released once the holder is no longer bound.
    target.money = null;
    target.jf = null;
    target.jftext = null;
    target.goodmoney = null;
    target.couponmoney = null;
    target.pocketmoney = null;
    target.truemoney = null;
    target.mOrderDetailsLxmj = null;
    target.mOrderDetailsBddh = null;
    target.rl_yh = null;
  }
}
