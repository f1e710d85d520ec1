/*
 * Connects the six product slots of HomeSingleClothingRecommendAdapter.ViewHolder to their views,
 * and later releases them. ButterKnife.bind in the holder's constructor builds this class. Its
 * constructor looks up each id in the inflated item view and stores the typed view on the holder,
 * and unbind sets every one of those holder fields back to null. Each slot has an image, a title,
 * a price and a clickable container, which makes twenty-four bound fields.
 */
package com.lanlavio.ljshop.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private HomeSingleClothingRecommendAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the layout lacks one of the ids, or the view there is not of the
   * requested class, findRequiredViewAsType throws an IllegalStateException whose message names
   * the field from the string argument, and creating the holder fails.
   */
  public HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Images, titles and prices are bound slot by slot, from one to six.
    target.rivOne = Utils.findRequiredViewAsType(source, R.id.riv_one, "field 'rivOne'", RoundedImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.rivTwo = Utils.findRequiredViewAsType(source, R.id.riv_two, "field 'rivTwo'", RoundedImageView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    target.rivThree = Utils.findRequiredViewAsType(source, R.id.riv_three, "field 'rivThree'", RoundedImageView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_price_three, "field 'tvPriceThree'", TextView.class);
    target.rivFour = Utils.findRequiredViewAsType(source, R.id.riv_four, "field 'rivFour'", RoundedImageView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvPriceFour = Utils.findRequiredViewAsType(source, R.id.tv_price_four, "field 'tvPriceFour'", TextView.class);
    target.rivFive = Utils.findRequiredViewAsType(source, R.id.riv_five, "field 'rivFive'", RoundedImageView.class);
    target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
    target.tvPriceFive = Utils.findRequiredViewAsType(source, R.id.tv_price_five, "field 'tvPriceFive'", TextView.class);
    target.rivSix = Utils.findRequiredViewAsType(source, R.id.riv_six, "field 'rivSix'", RoundedImageView.class);
    target.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_title_six, "field 'tvTitleSix'", TextView.class);
    target.tvPriceSix = Utils.findRequiredViewAsType(source, R.id.tv_price_six, "field 'tvPriceSix'", TextView.class);
    // The six LinearLayout containers are bound last; the adapter attaches its click listeners to
    // these views.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local before the field is cleared, so the nulling below can still
    // reach it after this.target is emptied.
    HomeSingleClothingRecommendAdapter.ViewHolder target = this.target;
    // A second call finds the field already null and throws instead of doing nothing, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps these views alive; after this,
    // any use of these fields by the adapter would hit null.
    target.rivOne = null;
    target.tvTitleOne = null;
    target.tvPriceOne = null;
    target.rivTwo = null;
    target.tvTitleTwo = null;
    target.tvPriceTwo = null;
    target.rivThree = null;
    target.tvTitleThree = null;
    target.tvPriceThree = null;
    target.rivFour = null;
    target.tvTitleFour = null;
    target.tvPriceFour = null;
    target.rivFive = null;
    target.tvTitleFive = null;
    target.tvPriceFive = null;
    target.rivSix = null;
    target.tvTitleSix = null;
    target.tvPriceSix = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.llFive = null;
    target.llSix = null;
  }
}
