/*
 * Fills the single tv field of a PeisongTimeAdapter.ViewHolder with the time_dialog_name text
 * view, failing if the row lacks it; unbind clears the field, and unbinding twice throws.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class PeisongTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeisongTimeAdapter.ViewHolder target;

  public PeisongTimeAdapter$ViewHolder_ViewBinding(PeisongTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.time_dialog_name, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PeisongTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
