/*
 * Connects AddContactActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each id under the given root, casts the view to the field's type and
 * assigns it. The three clickable views get debounced listeners that forward to onViewClicked, and
 * they are kept in this object so that unbind can detach them. unbind clears every field and
 * listener and may run only once.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.AddressVisibleView;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  private View addconWomenView;
  private View addconMenView;
  private View addconTvAddView;

  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    target.addconName = Utils.findRequiredViewAsType(source, R.id.addcon_name, "field 'addconName'", EditText.class);
    // findRequiredView throws when the id is missing; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.addcon_women, "field 'addconWomen' and method 'onViewClicked'");
    target.addconWomen = Utils.castView(view, R.id.addcon_women, "field 'addconWomen'", LinearLayout.class);
    addconWomenView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit does not run
    // the handler twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcon_men, "field 'addconMen' and method 'onViewClicked'");
    target.addconMen = Utils.castView(view, R.id.addcon_men, "field 'addconMen'", LinearLayout.class);
    addconMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addconPhone = Utils.findRequiredViewAsType(source, R.id.addcon_phone, "field 'addconPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcon_tv_add, "field 'addconTvAdd' and method 'onViewClicked'");
    target.addconTvAdd = Utils.castView(view, R.id.addcon_tv_add, "field 'addconTvAdd'", TextView.class);
    addconTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.addcon_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
  }

  @Override
  public void unbind() {
    AddContactActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addconName = null;
    target.addconWomen = null;
    target.addconMen = null;
    target.addconPhone = null;
    target.addconTvAdd = null;
    target.mEditaddLlSzmr = null;

    // Clearing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    addconWomenView.setOnClickListener(null);
    addconWomenView = null;
    addconMenView.setOnClickListener(null);
    addconMenView = null;
    addconTvAddView.setOnClickListener(null);
    addconTvAddView = null;
  }
}
