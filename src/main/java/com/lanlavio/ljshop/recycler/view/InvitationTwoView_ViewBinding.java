/*
 * Binds the people, order and pocket TextViews of the invitation row into the holder, and nulls
 * them on unbind. The holder's fields are usable only between construction and unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvitationTwoView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is cleared before the fields, so a repeated unbind stops at
   * the null check.
   */
  private InvitationTwoView target;

  public InvitationTwoView_ViewBinding(InvitationTwoView target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw while binding, naming
    // the field in the message.
    target.people = Utils.findRequiredViewAsType(source, R.id.invitation_people, "field 'people'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.invitation_order, "field 'order'", TextView.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.invitation_pocket, "field 'pocket'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationTwoView target = this.target;
    // Unbinding twice throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.people = null;
    target.order = null;
    target.pocket = null;
  }
}
