/*
 * Binds the shop_order_detail_shop LinearLayout into the shop field of
 * OrderDetailShopView.ViewHolder, and clears it on unbind. The lookup is required, so a missing or
 * differently typed view makes construction throw, and a second unbind throws as well.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderDetailShopView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailShopView.ViewHolder target;

  public OrderDetailShopView$ViewHolder_ViewBinding(OrderDetailShopView.ViewHolder target,
      View source) {
    this.target = target;

    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
