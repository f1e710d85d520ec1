/*
 * Binds the name, icon, background layout and number views of the shop row into the holder, and
 * nulls them on unbind. Field access is valid only between construction and unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class MultipleShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is cleared first in unbind, so a second call is rejected.
   */
  private MultipleShopViewHolder target;

  public MultipleShopViewHolder_ViewBinding(MultipleShopViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes this lookup throw during binding, naming the
    // field.
    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_shop_title, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_shop_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_shop_itme, "field 'bg'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.multiple_shop_number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleShopViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.bg = null;
    target.number = null;
  }
}
