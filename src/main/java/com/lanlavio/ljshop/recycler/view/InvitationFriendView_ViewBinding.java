/*
 * Finds the three friend rows of an InvitationFriendView in its layout, and nulls them on unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvitationFriendView_ViewBinding implements Unbinder {
  private InvitationFriendView target;

  public InvitationFriendView_ViewBinding(InvitationFriendView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RelativeLayout, and names the
    // field in the message.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.friend_item1, "field 'item1'", RelativeLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.friend_item2, "field 'item2'", RelativeLayout.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.friend_item3, "field 'item3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationFriendView target = this.target;
    // A repeated unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
  }
}
