/*
 * Holds the view lookup for ShopClassfySingleView.ViewHolder: the constructor finds the
 * RelativeLayout with id shop_clasfy_one_rl, stores it in the holder's all field and fails if the
 * view is absent; unbind clears it and refuses a second call.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ShopClassfySingleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfySingleView.ViewHolder target;

  public ShopClassfySingleView$ViewHolder_ViewBinding(ShopClassfySingleView.ViewHolder target,
      View source) {
    this.target = target;

    target.all = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_rl, "field 'all'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopClassfySingleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
  }
}
