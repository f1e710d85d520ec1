/*
 * Binds the five wallet LinearLayouts of MyMyWalletAdapter.ViewHolder: the constructor looks each
 * one up in the inflated card and stores it on the holder, and unbind clears them.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class MyMyWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMyWalletAdapter.ViewHolder target;

  public MyMyWalletAdapter$ViewHolder_ViewBinding(MyMyWalletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with an error naming the quoted field.
    target.mMywalletLlZhye = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_zhye, "field 'mMywalletLlZhye'", LinearLayout.class);
    target.mMywalletLlCoupun = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_coupun, "field 'mMywalletLlCoupun'", LinearLayout.class);
    target.mMywalletLlRedpocket = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_redpocket, "field 'mMywalletLlRedpocket'", LinearLayout.class);
    target.mMywalletLlIntegral = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_integral, "field 'mMywalletLlIntegral'", LinearLayout.class);
    target.recharge = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_recharge, "field 'recharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMyWalletAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only one unbind is allowed. target is nulled first, so a repeat call fails at the check
    // above.
    this.target = null;

    target.mMywalletLlZhye = null;
    target.mMywalletLlCoupun = null;
    target.mMywalletLlRedpocket = null;
    target.mMywalletLlIntegral = null;
    target.recharge = null;
  }
}
