/*
 * Assigns the name text and tag image of a service-tag holder by id from a given root and clears
 * both on unbind. The holder reference is nulled first, so unbinding twice throws
 * IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodDetailServiceView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDetailServiceView.ViewHolder target;

  public GoodDetailServiceView$ViewHolder_ViewBinding(GoodDetailServiceView.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodDetailServiceView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_tag = null;
  }
}
