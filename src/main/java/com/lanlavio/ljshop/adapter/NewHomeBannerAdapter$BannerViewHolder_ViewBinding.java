/*
 * Connects a BannerViewHolder's imageView to the findcheap_image view in the item layout, and
 * unbind drops that reference. findRequiredViewAsType throws if the view is missing or is of
 * another type.
 */
package com.lanlavio.ljshop.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewHomeBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private NewHomeBannerAdapter.BannerViewHolder target;

  public NewHomeBannerAdapter$BannerViewHolder_ViewBinding(NewHomeBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.findcheap_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewHomeBannerAdapter.BannerViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
