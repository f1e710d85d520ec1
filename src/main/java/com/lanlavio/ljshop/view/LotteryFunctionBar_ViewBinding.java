/*
 * Fills LotteryFunctionBar's four annotated view fields by id lookup under a source view, and
 * clears them again on unbind. The one-argument constructor uses the bar as its own source.
 */
package com.lanlavio.ljshop.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class LotteryFunctionBar_ViewBinding implements Unbinder {
  private LotteryFunctionBar target;

  public LotteryFunctionBar_ViewBinding(LotteryFunctionBar target) {
    this(target, target);
  }

  public LotteryFunctionBar_ViewBinding(LotteryFunctionBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if an id is absent or
    // its view is of another type.
    target.drawItemTxdz = Utils.findRequiredViewAsType(source, R.id.draw_item_txdz, "field 'drawItemTxdz'", TextView.class);
    target.drawItemCkwl = Utils.findRequiredViewAsType(source, R.id.draw_item_ckwl, "field 'drawItemCkwl'", TextView.class);
    target.drawItemQrsh = Utils.findRequiredViewAsType(source, R.id.draw_item_qrsh, "field 'drawItemQrsh'", TextView.class);
    target.drawItemBottom = Utils.findRequiredViewAsType(source, R.id.draw_item_bottom, "field 'drawItemBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LotteryFunctionBar target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawItemTxdz = null;
    target.drawItemCkwl = null;
    target.drawItemQrsh = null;
    target.drawItemBottom = null;
  }
}
