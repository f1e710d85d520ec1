/*
 * Finds the logistics_company RelativeLayout in a LogisticsCompanyAdapter.ViewHolder's row and
 * stores it in mLogisticsCompany. unbind clears it and throws IllegalStateException if the binding
 * was already cleared.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class LogisticsCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyAdapter.ViewHolder target;

  public LogisticsCompanyAdapter$ViewHolder_ViewBinding(LogisticsCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Typed as RelativeLayout because the adapter reads its first child as the company-name
    // TextView.
    target.mLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'mLogisticsCompany'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogisticsCompany = null;
  }
}
