/*
 * Binds a ClssfyHotBrandItemView.ViewHolder's pic field to the ImageView with id
 * classfy_two_item_pic in the row view, failing if it is absent. unbind clears pic, and calling
 * unbind again throws.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ClssfyHotBrandItemView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyHotBrandItemView.ViewHolder target;

  public ClssfyHotBrandItemView$ViewHolder_ViewBinding(ClssfyHotBrandItemView.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_two_item_pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClssfyHotBrandItemView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
