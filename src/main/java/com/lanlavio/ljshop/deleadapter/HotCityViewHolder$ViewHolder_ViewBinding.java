/*
 * Binds and releases the title text of a HotCityViewHolder.ViewHolder: the constructor finds the
 * hot city title inside the inflated row and stores it on the holder, and unbind clears it again.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HotCityViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private HotCityViewHolder.ViewHolder target;

  public HotCityViewHolder$ViewHolder_ViewBinding(HotCityViewHolder.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.hot_city_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HotCityViewHolder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
