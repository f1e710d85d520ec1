/*
 * Assigns the three TextViews of a CurrentCityView row to the holder by resource id, and unbind
 * sets them back to null. Any missing id fails the constructor. A second unbind throws because the
 * first call has already cleared the stored target.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CurrentCityView$ViewHolder_ViewBinding implements Unbinder {
  private CurrentCityView.ViewHolder target;

  public CurrentCityView$ViewHolder_ViewBinding(CurrentCityView.ViewHolder target, View source) {
    this.target = target;

    target.dw = Utils.findRequiredViewAsType(source, R.id.current_city_dw, "field 'dw'", TextView.class);
    target.currentCity = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'currentCity'", TextView.class);
    target.allcourtry = Utils.findRequiredViewAsType(source, R.id.item_tv_allcourtry, "field 'allcourtry'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentCityView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dw = null;
    target.currentCity = null;
    target.allcourtry = null;
  }
}
