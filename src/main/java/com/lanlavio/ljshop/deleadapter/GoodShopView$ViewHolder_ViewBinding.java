/*
 * Fills the logo, shop name, goods count and two clickable LinearLayout areas of a
 * GoodShopView.ViewHolder from the item view by id, and nulls them in unbind. Construction fails
 * if any of the five ids is missing from the layout or resolves to another view type.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodShopView$ViewHolder_ViewBinding implements Unbinder {
  private GoodShopView.ViewHolder target;

  public GoodShopView$ViewHolder_ViewBinding(GoodShopView.ViewHolder target, View source
      ) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.good_shop_logo, "field 'logo'", ImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.good_shop_shopname, "field 'shopname'", TextView.class);
    target.goodnumber = Utils.findRequiredViewAsType(source, R.id.good_shop_goodnumber, "field 'goodnumber'", TextView.class);
    target.classfy = Utils.findRequiredViewAsType(source, R.id.good_shop_classfy, "field 'classfy'", LinearLayout.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.good_shop_goshop, "field 'goshop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodShopView.ViewHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.shopname = null;
    target.goodnumber = null;
    target.classfy = null;
    target.goshop = null;
  }
}
