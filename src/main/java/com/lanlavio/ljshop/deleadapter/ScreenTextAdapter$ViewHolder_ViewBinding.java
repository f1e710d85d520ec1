/*
 * Connects the title row holder to its layout: the constructor finds the screen_tv_title TextView
 * and stores it in title, and unbind clears it, throwing if the bindings were already cleared.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ScreenTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenTextAdapter.ViewHolder target;

  public ScreenTextAdapter$ViewHolder_ViewBinding(ScreenTextAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.screen_tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenTextAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
