/*
 * Holds the view lookup for ShopClassfyTwoView.ViewHolder: the constructor finds the two TextViews
 * classfy_child1 and classfy_child2 and stores them in title1 and title2, failing if either is
 * missing; unbind clears both and rejects a second call.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ShopClassfyTwoView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfyTwoView.ViewHolder target;

  public ShopClassfyTwoView$ViewHolder_ViewBinding(ShopClassfyTwoView.ViewHolder target,
      View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.classfy_child1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.classfy_child2, "field 'title2'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopClassfyTwoView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;
  }
}
