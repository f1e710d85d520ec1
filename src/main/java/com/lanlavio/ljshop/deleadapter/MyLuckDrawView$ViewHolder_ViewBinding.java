/*
 * Binds the eight view fields of MyLuckDrawView.ViewHolder from one inflated row, and later sets
 * them back to null. The constructor does every lookup at once, and unbind may run only once per
 * instance.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class MyLuckDrawView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyLuckDrawView.ViewHolder target;

  public MyLuckDrawView$ViewHolder_ViewBinding(MyLuckDrawView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another class, so a layout mismatch shows up when the row is bound.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.draw_item_iv, "field 'mPic'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.draw_item_title, "field 'mTitle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.draw_item_state, "field 'mState'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.draw_item_time, "field 'mTime'", TextView.class);
    target.mTxdz = Utils.findRequiredViewAsType(source, R.id.draw_item_txdz, "field 'mTxdz'", TextView.class);
    target.qrsh = Utils.findRequiredViewAsType(source, R.id.draw_item_qrsh, "field 'qrsh'", TextView.class);
    target.ckwl = Utils.findRequiredViewAsType(source, R.id.draw_item_ckwl, "field 'ckwl'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.draw_item_bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLuckDrawView.ViewHolder target = this.target;
    // A repeated call ends here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPic = null;
    target.mTitle = null;
    target.mState = null;
    target.mTime = null;
    target.mTxdz = null;
    target.qrsh = null;
    target.ckwl = null;
    target.bottom = null;
  }
}
