/*
 * Binds OrderGoodItemView's single image field to the pay_type_image child of the source view,
 * failing if it is absent, and clears it on unbind; a second unbind throws.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderGoodItemView_ViewBinding implements Unbinder {
  private OrderGoodItemView target;

  public OrderGoodItemView_ViewBinding(OrderGoodItemView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.pay_type_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderGoodItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
