/*
 * Binds the five views of a ConstantsAdapter.ViewHolder from its row view by resource id, and
 * clears them again in unbind. The constructor fills every field in one pass. unbind may run only
 * once, because a second call finds no target and throws.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ConstantsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private ConstantsAdapter.ViewHolder target;

  public ConstantsAdapter$ViewHolder_ViewBinding(ConstantsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // class. The quoted field name is used in that error message.
    target.mAddressItemName = Utils.findRequiredViewAsType(source, R.id.contact_item_name, "field 'mAddressItemName'", TextView.class);
    target.mAddressItemPhone = Utils.findRequiredViewAsType(source, R.id.contact_item_phone, "field 'mAddressItemPhone'", TextView.class);
    target.mAddressItemMoren = Utils.findRequiredViewAsType(source, R.id.contact_item_moren, "field 'mAddressItemMoren'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.contact_item_itemview, "field 'itemView'", RelativeLayout.class);
    target.mAddressItemChange = Utils.findRequiredViewAsType(source, R.id.contact_item_change, "field 'mAddressItemChange'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the holder's fields can still be nulled after the member is
    // cleared.
    ConstantsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressItemName = null;
    target.mAddressItemPhone = null;
    target.mAddressItemMoren = null;
    target.itemView = null;
    target.mAddressItemChange = null;
  }
}
