/*
 * Finds the image and title views of an InvalidGoodView in its row view, and nulls them on unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvalidGoodView_ViewBinding implements Unbinder {
  private InvalidGoodView target;

  public InvalidGoodView_ViewBinding(InvalidGoodView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView, and names field 'imageView' in
    // the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.invalid_good_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.invalid_good_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InvalidGoodView target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
  }
}
