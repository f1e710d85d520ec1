/*
 * Binds the image, name and price views of a GoodRecommendHorizontalAdapter row holder by id, and
 * clears all three references in unbind.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodRecommendHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodRecommendHorizontalAdapter.ViewHolder target;

  @UiThread
  public GoodRecommendHorizontalAdapter$ViewHolder_ViewBinding(
      GoodRecommendHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has a different type, so
    // the row layout must hold all three.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecommendHorizontalAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvPrice = null;
  }
}
