/*
 * Holds the view lookup for ShopBannerView.ViewHolder: the constructor finds the item's ImageView
 * by id and stores it in the holder's field, and unbind clears that field again.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ShopBannerView$ViewHolder_ViewBinding implements Unbinder {
  private ShopBannerView.ViewHolder target;

  public ShopBannerView$ViewHolder_ViewBinding(ShopBannerView.ViewHolder target, View source) {
    this.target = target;

    target.bannner = Utils.findRequiredViewAsType(source, R.id.shop_imageitem_iv, "field 'bannner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopBannerView.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannner = null;
  }
}
