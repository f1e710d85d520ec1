/*
 * Finds the image and name views of a Hodler in its row view, and clears both references on
 * unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class Hodler_ViewBinding implements Unbinder {
  private Hodler target;

  public Hodler_ViewBinding(Hodler target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type doesn't match, and names the field in
    // the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    Hodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
