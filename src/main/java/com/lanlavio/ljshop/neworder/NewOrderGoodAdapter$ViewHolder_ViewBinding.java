/*
 * Looks up the seven views of a goods-row holder by id under the item root, including the quantity
 * stepper and the layout that wraps it. Each view is cast to its field type, and all of them are
 * nulled on unbind.
 */
package com.lanlavio.ljshop.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.ConfirmOrderCalculateView;

public class NewOrderGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOrderGoodAdapter.ViewHolder target;

  public NewOrderGoodAdapter$ViewHolder_ViewBinding(NewOrderGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so item_order_good must
    // contain every one of these ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.car_order_good_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_order_good_name, "field 'name'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_order_good_attr, "field 'attr'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_order_good_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_order_good_price, "field 'price'", TextView.class);
    // The view at confirm_order_culate must be the app's ConfirmOrderCalculateView, not a plain
    // view.
    target.calculateView = Utils.findRequiredViewAsType(source, R.id.confirm_order_culate, "field 'calculateView'", ConfirmOrderCalculateView.class);
    target.ca = Utils.findRequiredViewAsType(source, R.id.confirm_order_cu, "field 'ca'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewOrderGoodAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.attr = null;
    target.number = null;
    target.price = null;
    target.calculateView = null;
    target.ca = null;
  }
}
