/*
 * Fills the two view fields of a HomeYszqAdapter.ViewHolder from the inflated item view by
 * resource id, and clears them again on unbind; the required lookup throws if either id is absent
 * or has another view type.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class HomeYszqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeYszqAdapter.ViewHolder target;

  public HomeYszqAdapter$ViewHolder_ViewBinding(HomeYszqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.yszqItemMore = Utils.findRequiredViewAsType(source, R.id.yszq_item_more, "field 'yszqItemMore'", RelativeLayout.class);
    target.yszqItemList = Utils.findRequiredViewAsType(source, R.id.yszq_item_list, "field 'yszqItemList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    HomeYszqAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one drops the target reference before clearing its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yszqItemMore = null;
    target.yszqItemList = null;
  }
}
