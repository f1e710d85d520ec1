/*
 * Finds the five views of a NewSelfLiftingAdapter.ViewHolder inside its inflated row and stores
 * them on the holder, then clears them on unbind. Each lookup is by resource id and expected type,
 * and the field name is passed as the label for the failure message. After unbind the binding
 * holds no holder, so a further unbind throws IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewSelfLiftingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewSelfLiftingAdapter.ViewHolder target;

  public NewSelfLiftingAdapter$ViewHolder_ViewBinding(NewSelfLiftingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.newgiftItemName = Utils.findRequiredViewAsType(source, R.id.newgift_item_name, "field 'newgiftItemName'", TextView.class);
    target.newgiftItemAddress = Utils.findRequiredViewAsType(source, R.id.newgift_item_address, "field 'newgiftItemAddress'", TextView.class);
    target.newgiftItemKm = Utils.findRequiredViewAsType(source, R.id.newgift_item_km, "field 'newgiftItemKm'", TextView.class);
    target.newgiftItemLook = Utils.findRequiredViewAsType(source, R.id.newgift_item_look, "field 'newgiftItemLook'", LinearLayout.class);
    // itemitem is bound to newgift_item_item, the entry area the adapter wires to the pickup-point
    // chooser.
    target.itemitem = Utils.findRequiredViewAsType(source, R.id.newgift_item_item, "field 'itemitem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewSelfLiftingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newgiftItemName = null;
    target.newgiftItemAddress = null;
    target.newgiftItemKm = null;
    target.newgiftItemLook = null;
    target.itemitem = null;
  }
}
