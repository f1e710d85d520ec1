/*
 * Binds the banner image, nested list and "more" layout of a HomeClassAdapter holder by id, and
 * clears all three in unbind.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class HomeClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassAdapter.ViewHolder target;

  @UiThread
  public HomeClassAdapter$ViewHolder_ViewBinding(HomeClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field name differs from its id; the layout must contain album_item_more as a
    // RelativeLayout, or the lookup throws.
    target.more = Utils.findRequiredViewAsType(source, R.id.album_item_more, "field 'more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.recyclerview = null;
    target.more = null;
  }
}
