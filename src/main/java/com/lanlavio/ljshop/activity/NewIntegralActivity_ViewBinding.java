/*
 * Connects NewIntegralActivity's annotated fields and its click handler to the views in its
 * layout, and undoes those links on unbind. The constructor looks up each id under the source
 * view, casts it to the field's type, and sets a debouncing click listener on the four clickable
 * views, all of which forward to onViewClicked. Those four views are also kept here so that unbind
 * can detach their listeners. unbind clears target first, so a second call throws.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class NewIntegralActivity_ViewBinding implements Unbinder {
  private NewIntegralActivity target;

  private View newinteSignView;
  private View newinteDetailsView;
  private View newinteCjView;
  private View newinteShopView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups fail.
   */
  public NewIntegralActivity_ViewBinding(NewIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewIntegralActivity_ViewBinding(final NewIntegralActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing or the view
    // has the wrong type.
    target.newinteMeinte = Utils.findRequiredViewAsType(source, R.id.newinte_meinte, "field 'newinteMeinte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newinte_sign, "field 'newinteSign' and method 'onViewClicked'");
    target.newinteSign = Utils.castView(view, R.id.newinte_sign, "field 'newinteSign'", TextView.class);
    // Kept so unbind can remove the listener after the target's field has been nulled.
    newinteSignView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after handling the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newinte_details, "field 'newinteDetails' and method 'onViewClicked'");
    target.newinteDetails = Utils.castView(view, R.id.newinte_details, "field 'newinteDetails'", TextView.class);
    newinteDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newinte_cj, "field 'newinteCj' and method 'onViewClicked'");
    target.newinteCj = Utils.castView(view, R.id.newinte_cj, "field 'newinteCj'", LinearLayout.class);
    newinteCjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newinte_shop, "field 'newinteShop' and method 'onViewClicked'");
    target.newinteShop = Utils.castView(view, R.id.newinte_shop, "field 'newinteShop'", LinearLayout.class);
    newinteShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view gets no listener, so unbind only nulls its field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.newinte_rec, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    NewIntegralActivity target = this.target;
    // Clearing target up front makes a second unbind fail here, instead of running into the views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newinteMeinte = null;
    target.newinteSign = null;
    target.newinteDetails = null;
    target.newinteCj = null;
    target.newinteShop = null;
    target.recyclerview = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbinding.
    newinteSignView.setOnClickListener(null);
    newinteSignView = null;
    newinteDetailsView.setOnClickListener(null);
    newinteDetailsView = null;
    newinteCjView.setOnClickListener(null);
    newinteCjView = null;
    newinteShopView.setOnClickListener(null);
    newinteShopView = null;
  }
}
