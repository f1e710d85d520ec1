/*
 * Attaches a NearestSelfLiftingAdapter.ViewHolder to its row. The constructor finds the name,
 * address and distance TextViews and the two clickable LinearLayouts by id and stores them in the
 * holder, and unbind clears the same five fields. Each lookup is a required one, so a missing id
 * or a different view class in the layout makes construction fail with the quoted field name.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NearestSelfLiftingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearestSelfLiftingAdapter.ViewHolder target;

  @UiThread
  public NearestSelfLiftingAdapter$ViewHolder_ViewBinding(NearestSelfLiftingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.newgiftItemName = Utils.findRequiredViewAsType(source, R.id.currentgift_item_name, "field 'newgiftItemName'", TextView.class);
    target.newgiftItemAddress = Utils.findRequiredViewAsType(source, R.id.currentgift_item_address, "field 'newgiftItemAddress'", TextView.class);
    target.newgiftItemKm = Utils.findRequiredViewAsType(source, R.id.currentgift_item_km, "field 'newgiftItemKm'", TextView.class);
    target.newgiftItemLook = Utils.findRequiredViewAsType(source, R.id.currentgift_item_look, "field 'newgiftItemLook'", LinearLayout.class);
    target.itemitem = Utils.findRequiredViewAsType(source, R.id.currentgift_item_item, "field 'itemitem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearestSelfLiftingAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newgiftItemName = null;
    target.newgiftItemAddress = null;
    target.newgiftItemKm = null;
    target.newgiftItemLook = null;
    target.itemitem = null;
  }
}
