/*
 * Binds NewConfirmOrderCarActivity's three views. It finds them in the given source view, stores
 * them in the activity's fields, and routes the submit button's clicks through a debouncing
 * listener to onClick. unbind clears those fields and the listener, and a second call throws.
 */
package com.lanlavio.ljshop.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class NewConfirmOrderCarActivity_ViewBinding implements Unbinder {
  private NewConfirmOrderCarActivity target;

  /**
   * Kept so that unbind can detach the click listener from the submit button.
   */
  private View view2131296965;

  public NewConfirmOrderCarActivity_ViewBinding(NewConfirmOrderCarActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewConfirmOrderCarActivity_ViewBinding(final NewConfirmOrderCarActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
    target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    NewConfirmOrderCarActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mConfirmOrderSubmitOrder = null;
    target.mConfirmOrderPrice = null;

    view2131296965.setOnClickListener(null);
    view2131296965 = null;
  }
}
