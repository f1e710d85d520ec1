/*
 * Binds the login TextView into the logged-out row holder, and nulls it on unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NologinView_ViewBinding implements Unbinder {
  private NologinView target;

  public NologinView_ViewBinding(NologinView target, View source) {
    this.target = target;

    // Throws during binding if car_title_login is missing or is not a TextView.
    target.login = Utils.findRequiredViewAsType(source, R.id.car_title_login, "field 'login'", TextView.class);
  }

  @Override
  public void unbind() {
    NologinView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
  }
}
