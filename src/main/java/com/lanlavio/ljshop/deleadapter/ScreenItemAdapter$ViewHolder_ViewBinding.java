/*
 * Connects the ScreenItemAdapter row holder to its layout: the constructor finds the
 * screen_item_tv TextView in the row and stores it in name, and unbind clears that reference
 * again.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ScreenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenItemAdapter.ViewHolder target;

  public ScreenItemAdapter$ViewHolder_ViewBinding(ScreenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.screen_item_tv, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenItemAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
