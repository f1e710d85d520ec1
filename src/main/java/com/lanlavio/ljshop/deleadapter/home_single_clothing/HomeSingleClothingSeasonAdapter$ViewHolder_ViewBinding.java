/*
 * Binds the season grid holder's image and caption views from the inflated item, and clears them
 * on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.lanlavio.ljshop.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class HomeSingleClothingSeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingSeasonAdapter.ViewHolder target;

  public HomeSingleClothingSeasonAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingSeasonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view class throws an IllegalStateException
    // that names the field.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second call throws and each binding is released only once.
    HomeSingleClothingSeasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.tv = null;
  }
}
