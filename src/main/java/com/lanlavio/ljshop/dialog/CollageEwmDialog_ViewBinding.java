/*
 * Binds CollageEwmDialog's QR image and caption views from a lookup root and clears them on
 * unbind. Neither view gets a click listener.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
  private CollageEwmDialog target;

  /**
   * The lookup root is the decor view of the dialog's window, so the content view must be set
   * first.
   */
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
    this.target = target;

    target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollageEwmDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewm = null;
    target.tv = null;
  }
}
