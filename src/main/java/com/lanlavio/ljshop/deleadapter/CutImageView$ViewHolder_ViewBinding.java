/*
 * Binds the one image view of a CutImageView row holder from the inflated row, and releases it on
 * unbind; a second unbind throws because the target reference is already cleared.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CutImageView$ViewHolder_ViewBinding implements Unbinder {
  private CutImageView.ViewHolder target;

  public CutImageView$ViewHolder_ViewBinding(CutImageView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_image, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    CutImageView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
