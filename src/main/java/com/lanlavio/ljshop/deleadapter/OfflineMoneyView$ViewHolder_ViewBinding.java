/*
 * Finds the single TextView of an OfflineMoneyView.ViewHolder by the id tv inside the row and
 * assigns it to the holder. unbind clears that field and the holder link, and throws
 * IllegalStateException if called again.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OfflineMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private OfflineMoneyView.ViewHolder target;

  public OfflineMoneyView$ViewHolder_ViewBinding(OfflineMoneyView.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineMoneyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
