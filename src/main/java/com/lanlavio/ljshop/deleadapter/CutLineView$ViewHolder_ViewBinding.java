/*
 * Binds the state text view of a CutLineView row holder from the inflated row, and releases it on
 * unbind; a second unbind throws because the target reference is already cleared.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CutLineView$ViewHolder_ViewBinding implements Unbinder {
  private CutLineView.ViewHolder target;

  public CutLineView$ViewHolder_ViewBinding(CutLineView.ViewHolder target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.order_detail_cut_state, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    CutLineView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
  }
}
