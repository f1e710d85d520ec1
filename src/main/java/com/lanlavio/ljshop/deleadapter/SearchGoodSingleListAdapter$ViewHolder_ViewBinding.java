/*
 * Connects the search result row holder to its layout: the constructor finds the picture, tag
 * container, shop name and price views by id and assigns them to the holder, and unbind clears all
 * four.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class SearchGoodSingleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodSingleListAdapter.ViewHolder target;

  public SearchGoodSingleListAdapter$ViewHolder_ViewBinding(
      SearchGoodSingleListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so a layout
    // mismatch shows up as soon as the row is bound.
    target.pic = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_pic, "field 'pic'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tab, "field 'tabs'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_shopname, "field 'shopName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchGoodSingleListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.tabs = null;
    target.shopName = null;
    target.price = null;
  }
}
