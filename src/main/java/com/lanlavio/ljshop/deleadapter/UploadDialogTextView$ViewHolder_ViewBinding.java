/*
 * Binds the single text view of an UploadDialogTextView row holder by looking it up by id in the
 * row's view, and clears that reference again in unbind.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class UploadDialogTextView$ViewHolder_ViewBinding implements Unbinder {
  private UploadDialogTextView.ViewHolder target;

  @UiThread
  public UploadDialogTextView$ViewHolder_ViewBinding(UploadDialogTextView.ViewHolder target,
      View source) {
    this.target = target;

    target.itemUpdatadiaTv = Utils.findRequiredViewAsType(source, R.id.item_updatadia_tv, "field 'itemUpdatadiaTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDialogTextView.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently clearing a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUpdatadiaTv = null;
  }
}
