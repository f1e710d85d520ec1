/*
 * Connects a LiftingConView.ViewHolder to the three views in its row. The constructor looks up
 * each id in the source view and stores the view in the holder's field, and unbind later clears
 * those fields. ButterKnife.bind in the holder's constructor reaches this class through the
 * holder's binary name plus _ViewBinding.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class LiftingConView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingConView.ViewHolder target;

  public LiftingConView$ViewHolder_ViewBinding(LiftingConView.ViewHolder target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.lifting_item_state, "field 'state'", TextView.class);
    target.tipe = Utils.findRequiredViewAsType(source, R.id.lifting_item_tipe, "field 'tipe'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.lifting_item_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiftingConView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.tipe = null;
    target.imageView = null;
  }
}
