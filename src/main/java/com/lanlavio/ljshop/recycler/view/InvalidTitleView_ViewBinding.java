/*
 * Finds the count and clear text views of an InvalidTitleView in its row view, and nulls both on
 * unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvalidTitleView_ViewBinding implements Unbinder {
  private InvalidTitleView target;

  public InvalidTitleView_ViewBinding(InvalidTitleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.number = Utils.findRequiredViewAsType(source, R.id.invalid_number, "field 'number'", TextView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.invalid_clear, "field 'clear'", TextView.class);
  }

  @Override
  public void unbind() {
    InvalidTitleView target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.clear = null;
  }
}
