/*
 * Binds RegisterSuccessActivity's title, message and shop-button views by id under a root view,
 * and sends taps on the shop button to onViewClicked through a debouncing listener. Every lookup
 * is required, so a missing or mistyped view throws at bind time with the field named. unbind
 * nulls the fields, detaches the button listener, and throws if bindings were already cleared.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View viewRegisterSuccGoshop;

  /**
   * Uses the window's decor view as the root, which needs the content view to be set first.
   */
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.registerSuccPhone = Utils.findRequiredViewAsType(source, R.id.register_succ_phone, "field 'registerSuccPhone'", TextView.class);
    // The plain View is stored so unbind can remove the listener even after registerSuccGoshop is
    // set to null.
    view = Utils.findRequiredView(source, R.id.register_succ_goshop, "field 'registerSuccGoshop' and method 'onViewClicked'");
    target.registerSuccGoshop = Utils.castView(view, R.id.register_succ_goshop, "field 'registerSuccGoshop'", LinearLayout.class);
    viewRegisterSuccGoshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind is caught here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.registerSuccPhone = null;
    target.registerSuccGoshop = null;

    // Removing the listener drops its reference to the activity.
    viewRegisterSuccGoshop.setOnClickListener(null);
    viewRegisterSuccGoshop = null;
  }
}
