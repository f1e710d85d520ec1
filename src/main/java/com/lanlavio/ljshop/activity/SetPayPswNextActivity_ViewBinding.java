/*
 * Binds SetPayPswNextActivity's PayEditText, keypad and prompt text from its layout into the
 * activity's fields. Unbind nulls them again, and it may be called only once.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.Keyboard;
import com.lanlavio.ljshop.view.PayEditText;

public class SetPayPswNextActivity_ViewBinding implements Unbinder {
  private SetPayPswNextActivity target;

  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target) {
    // Without an explicit source view, lookups use the activity window's decor view, so the layout
    // must be in place already.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target, View source) {
    this.target = target;

    target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPayPswNextActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payEditText = null;
    target.keyboard = null;
    target.tv = null;
  }
}
