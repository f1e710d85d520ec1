/*
 * Holds the view lookup for ShopClassfyOneView.ViewHolder: the constructor finds the
 * RelativeLayout with id shop_clasfy_one_item and stores it in allGood, failing if the layout
 * lacks it; unbind nulls that field and may run only once.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ShopClassfyOneView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfyOneView.ViewHolder target;

  public ShopClassfyOneView$ViewHolder_ViewBinding(ShopClassfyOneView.ViewHolder target,
      View source) {
    this.target = target;

    target.allGood = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_item, "field 'allGood'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopClassfyOneView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allGood = null;
  }
}
