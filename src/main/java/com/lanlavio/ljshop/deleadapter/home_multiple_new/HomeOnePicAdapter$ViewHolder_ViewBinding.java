/*
 * Binds the single image of a HomeOnePicAdapter.ViewHolder and releases it. The constructor
 * requires onepic_item_pic to exist as an ImageView, and unbind clears it and rejects a second
 * call.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HomeOnePicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeOnePicAdapter.ViewHolder target;

  @UiThread
  public HomeOnePicAdapter$ViewHolder_ViewBinding(HomeOnePicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.onepicItemPic = Utils.findRequiredViewAsType(source, R.id.onepic_item_pic, "field 'onepicItemPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOnePicAdapter.ViewHolder target = this.target;
    // Target is nulled below on the first call, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onepicItemPic = null;
  }
}
