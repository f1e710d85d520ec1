/*
 * Wires the three views of a HomeLimitTabAdapter.ViewHolder from its item view and clears them
 * again. The constructor looks each view up by id and required type, and unbind nulls the same
 * fields, so a binding can be unbound only once.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HomeLimitTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitTabAdapter.ViewHolder target;

  @UiThread
  public HomeLimitTabAdapter$ViewHolder_ViewBinding(HomeLimitTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is absent or has another
    // view type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitTabAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.ivIndicator = null;
  }
}
