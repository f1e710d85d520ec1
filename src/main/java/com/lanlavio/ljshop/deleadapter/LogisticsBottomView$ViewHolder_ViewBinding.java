/*
 * Fills the day, time and content TextViews of a LogisticsBottomView.ViewHolder by id from its
 * row, and unbind nulls all three.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class LogisticsBottomView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsBottomView.ViewHolder target;

  public LogisticsBottomView$ViewHolder_ViewBinding(LogisticsBottomView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, with the quoted field
    // name in the message.
    target.day = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_context, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsBottomView.ViewHolder target = this.target;
    // Copying target into a local and nulling the field before clearing the views makes a repeated
    // call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.time = null;
    target.content = null;
  }
}
