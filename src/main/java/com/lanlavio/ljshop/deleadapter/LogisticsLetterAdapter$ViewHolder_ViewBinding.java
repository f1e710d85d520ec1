/*
 * Looks up the logistics_letter TextView in a LogisticsLetterAdapter.ViewHolder's row and stores
 * it, throwing if it is missing or not a TextView. unbind nulls it and refuses a second call with
 * IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class LogisticsLetterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsLetterAdapter.ViewHolder target;

  public LogisticsLetterAdapter$ViewHolder_ViewBinding(LogisticsLetterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogisticsLetter = Utils.findRequiredViewAsType(source, R.id.logistics_letter, "field 'mLogisticsLetter'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsLetterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogisticsLetter = null;
  }
}
