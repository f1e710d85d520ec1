/*
 * Wires the single TextView field of a CollingTitleView.ViewHolder to its view in the row layout,
 * and clears it again on unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CollingTitleView$ViewHolder_ViewBinding implements Unbinder {
  private CollingTitleView.ViewHolder target;

  public CollingTitleView$ViewHolder_ViewBinding(CollingTitleView.ViewHolder target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or that view is not a TextView, and names
    // field 'rule' in the message.
    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_title_moregood, "field 'rule'", TextView.class);
  }

  @Override
  public void unbind() {
    CollingTitleView.ViewHolder target = this.target;
    // Once the target reference is dropped, a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
