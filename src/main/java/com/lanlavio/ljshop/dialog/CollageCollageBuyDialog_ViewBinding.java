/*
 * Wires a CollageCollageBuyDialog to its views. The constructor looks up each required view under
 * the source view and stores it in the dialog's matching field. Four of them (close, image,
 * calculate, confirm) get a debouncing click listener that passes the clicked view to the dialog's
 * onClick. unbind reverses this and may run only once: it clears the dialog's fields, then
 * detaches the four listeners through the views kept in this object's own fields.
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

public class CollageCollageBuyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CollageCollageBuyDialog target;

  /**
   * This field and the three after it keep the clickable views so unbind can remove their
   * listeners after the dialog's own fields are already null.
   */
  private View view2131296783;

  private View view2131296785;

  private View view2131296781;

  private View view2131296784;

  /**
   * Uses the decor view of the dialog's window as the lookup root, so the dialog's content view
   * must already be set.
   */
  public CollageCollageBuyDialog_ViewBinding(CollageCollageBuyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollageCollageBuyDialog_ViewBinding(final CollageCollageBuyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no such view exists under source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
    // castView fails if the found view is not an ImageView, so the layout and field type must
    // agree.
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131296783 = view;
    // Rapid repeated taps are suppressed, and the view p0 is passed on so onClick can tell which
    // of the four views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_collage_image, "field 'mGoodAttributeImage' and method 'onClick'");
    target.mGoodAttributeImage = Utils.castView(view, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so lookup and type check happen in one call and no
    // reference is kept here.
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
    // The confirm view is bound last, after the two layouts; its listener goes to the same onClick
    // as the other three.
    view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollageCollageBuyDialog target = this.target;
    // Calling unbind a second time fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the once-only rule holds even if a later step throws.
    this.target = null;

    // Nulling the fields drops the dialog's view references once it is unbound.
    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.ren = null;
    target.mGoodAttributeConfirm = null;

    // The listeners are removed through the views kept here because the dialog's matching fields
    // were nulled just above.
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
