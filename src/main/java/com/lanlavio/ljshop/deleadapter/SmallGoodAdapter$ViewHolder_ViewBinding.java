/*
 * Binds one row holder of the goods list to its views. The constructor looks up each required
 * child of the row view by id and stores it, cast to the expected type, in the matching holder
 * field. unbind later clears all nine of those fields. A binding can be cleared only once, because
 * unbind drops its own target reference first.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class SmallGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallGoodAdapter.ViewHolder target;

  public SmallGoodAdapter$ViewHolder_ViewBinding(SmallGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted field name appears in the message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.small_good_imageview, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.small_good_name, "field 'name'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.small_good_tab, "field 'tab'", LinearLayout.class);
    target.ystabs = Utils.findRequiredViewAsType(source, R.id.small_good_ys, "field 'ystabs'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.small_good_price, "field 'price'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.small_good_min, "field 'min'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.small_good_add, "field 'add'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.small_good_number, "field 'number'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallGoodAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.tab = null;
    target.ystabs = null;
    target.price = null;
    target.min = null;
    target.add = null;
    target.number = null;
    target.tvNormalPrice = null;
  }
}
