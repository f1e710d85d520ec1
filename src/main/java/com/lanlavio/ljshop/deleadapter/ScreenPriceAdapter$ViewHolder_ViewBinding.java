/*
 * Connects the price row holder to its layout: the constructor finds the good_price_min and
 * good_price_max EditTexts and assigns them, and unbind sets both back to null.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ScreenPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenPriceAdapter.ViewHolder target;

  public ScreenPriceAdapter$ViewHolder_ViewBinding(ScreenPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGoodPriceMin = Utils.findRequiredViewAsType(source, R.id.good_price_min, "field 'mGoodPriceMin'", EditText.class);
    target.mGoodPriceMax = Utils.findRequiredViewAsType(source, R.id.good_price_max, "field 'mGoodPriceMax'", EditText.class);
  }

  @Override
  public void unbind() {
    ScreenPriceAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodPriceMin = null;
    target.mGoodPriceMax = null;
  }
}
