/*
 * Binding for CollageSingleBuyDialog in ButterKnife's format: the one-argument constructor uses
 * the dialog window's decor view as the root, and the other looks up each required view by id,
 * casts it, and stores it in the dialog's field. Four views (close, image, quantity and confirm)
 * also get a DebouncingOnClickListener that forwards to the dialog's onClick. Those four are also
 * kept here so unbind can remove their listeners. unbind clears every field and listener and may
 * run only once.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.helper.view.AppAdaptList;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.CalculateView;

public class CollageSingleBuyDialog_ViewBinding implements Unbinder {
  private CollageSingleBuyDialog target;

  /**
   * The four View fields hold the clickable views so unbind can detach their listeners after the
   * dialog's own fields are cleared.
   */
  private View closeView;

  private View imageView;

  private View calculateView;

  private View confirmView;

  /**
   * The decor view is only populated after setContentView, so binding has to happen after the
   * layout is set.
   */
  public CollageSingleBuyDialog_ViewBinding(CollageSingleBuyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollageSingleBuyDialog_ViewBinding(final CollageSingleBuyDialog target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception ButterKnife throws when the id is not in the
    // layout, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.collage_single_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_single_close, "field 'mGoodAttributeClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops further taps that arrive before the current one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_single_image, "field 'mGoodAttributeImage' and method 'onClick'");
    target.mGoodAttributeImage = Utils.castView(view, R.id.collage_single_image, "field 'mGoodAttributeImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference is kept
    // here.
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_single_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_single_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.dmj = Utils.findRequiredViewAsType(source, R.id.collage_single_dmj, "field 'dmj'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_single_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_single_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    view = Utils.findRequiredView(source, R.id.collage_single_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_single_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    calculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_single_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_single_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_single_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CollageSingleBuyDialog target = this.target;
    // The target is cleared first, so a second unbind finds null and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.dmj = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.mGoodAttributeConfirm = null;

    // Listeners are removed from the retained views because the dialog's own fields are already
    // null at this point.
    closeView.setOnClickListener(null);
    closeView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    calculateView.setOnClickListener(null);
    calculateView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
