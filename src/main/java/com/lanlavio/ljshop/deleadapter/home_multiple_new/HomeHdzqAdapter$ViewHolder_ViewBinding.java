/*
 * Binds and clears the two image buttons of HomeHdzqAdapter.ViewHolder, which are found by id in
 * the inflated row.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HomeHdzqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHdzqAdapter.ViewHolder target;

  public HomeHdzqAdapter$ViewHolder_ViewBinding(HomeHdzqAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view that is not an ImageView fails while
    // the holder is being built.
    target.hdzuItemSign = Utils.findRequiredViewAsType(source, R.id.hdzu_item_sign, "field 'hdzuItemSign'", ImageView.class);
    target.hdzuItemPt = Utils.findRequiredViewAsType(source, R.id.hdzu_item_pt, "field 'hdzuItemPt'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeHdzqAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdzuItemSign = null;
    target.hdzuItemPt = null;
  }
}
