/*
 * Finds the background layout of an InstructionsOrderTitleView.ViewHolder and stores it in bg;
 * unbind clears it and forgets the holder, and a second unbind throws IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InstructionsOrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderTitleView.ViewHolder target;

  public InstructionsOrderTitleView$ViewHolder_ViewBinding(InstructionsOrderTitleView.ViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so the title layout must contain order_title_bgb.
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bgb, "field 'bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InstructionsOrderTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
  }
}
