/*
 * Binds and releases the grid view of a HotCityView.ViewHolder: the constructor finds the hot city
 * grid inside the inflated row and stores it on the holder, and unbind clears it again.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class HotCityView$ViewHolder_ViewBinding implements Unbinder {
  private HotCityView.ViewHolder target;

  public HotCityView$ViewHolder_ViewBinding(HotCityView.ViewHolder target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'grid'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    HotCityView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
