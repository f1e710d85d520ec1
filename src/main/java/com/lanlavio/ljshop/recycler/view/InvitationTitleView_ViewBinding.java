/*
 * Connects the three RelativeLayout views of the invitation title row to the holder's fields, and
 * clears them again on unbind. The constructor must run on the inflated row view before those
 * fields are read.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvitationTitleView_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on the first unbind, so the object can be unbound only
   * once.
   */
  private InvitationTitleView target;

  public InvitationTitleView_ViewBinding(InvitationTitleView target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, so a
    // layout mismatch fails as soon as the row is bound.
    target.hdgz = Utils.findRequiredViewAsType(source, R.id.invition_hdgz, "field 'hdgz'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.invition_share, "field 'share'", RelativeLayout.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.invition_qr, "field 'qr'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationTitleView target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdgz = null;
    target.share = null;
    target.qr = null;
  }
}
