/*
 * Binds CollageImageSuccessDialog's single button view and attaches a debouncing listener that
 * calls the dialog's no-argument onClick. unbind clears the field and removes the listener, and
 * throws if called again.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
  private CollageImageSuccessDialog target;

  /**
   * Kept here so unbind can detach the listener after the dialog's own field is nulled.
   */
  private View view2131296889;

  public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
    // Uses the decor view of the dialog's window as the lookup root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, and castView on the next line fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
    target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, since onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CollageImageSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollageSuccessDialogWxhy = null;

    // The listener is removed through the kept view, because the dialog's field was cleared just
    // above.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
  }
}
