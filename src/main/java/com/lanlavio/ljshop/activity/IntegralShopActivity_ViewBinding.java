/*
 * Connects IntegralShopActivity's annotated fields and click handler to views in its layout, and
 * later detaches them. The constructor looks up each id under the given root and stores the view
 * in the target's field. Six of those views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and they are kept in this object's fields so unbind can remove the listeners.
 * unbind clears the target's fields and listeners and may run only once.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.GoodTypeListView;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralShopActivity_ViewBinding implements Unbinder {
  private IntegralShopActivity target;

  private View viewAll;
  private View viewIncome;
  private View viewExpenditure;
  private View viewInteShopJfdetails;
  private View viewInteShopDhjl;
  private View viewInteShopZjf;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopActivity_ViewBinding(final IntegralShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string to name the field
    // and method in the error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.inte_shop_dhsp, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.inte_shop_dhsp, "field 'all'", TextView.class);
    viewAll = view;
    // DebouncingOnClickListener drops clicks that arrive before a pending one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inte_shop_hgsp, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.inte_shop_hgsp, "field 'income'", TextView.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inte_shop_hhq, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.inte_shop_hhq, "field 'expenditure'", TextView.class);
    viewExpenditure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one call and need no stored
    // reference.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.inte_shop_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inte_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.inte_shop_jfdetails, "field 'inteShopJfdetails' and method 'onClick'");
    target.inteShopJfdetails = Utils.castView(view, R.id.inte_shop_jfdetails, "field 'inteShopJfdetails'", TextView.class);
    viewInteShopJfdetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inte_shop_dhjl, "field 'inteShopDhjl' and method 'onClick'");
    target.inteShopDhjl = Utils.castView(view, R.id.inte_shop_dhjl, "field 'inteShopDhjl'", TextView.class);
    viewInteShopDhjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inte_shop_zjf, "field 'inteShopZjf' and method 'onClick'");
    target.inteShopZjf = Utils.castView(view, R.id.inte_shop_zjf, "field 'inteShopZjf'", TextView.class);
    viewInteShopZjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pic = Utils.findRequiredViewAsType(source, R.id.inte_shop_mypic, "field 'pic'", RoundedImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.inte_shop_nickname, "field 'nickname'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.inte_shop_jf, "field 'jf'", TextView.class);
    target.goodTypeListView = Utils.findRequiredViewAsType(source, R.id.inte_shop_type_choose, "field 'goodTypeListView'", GoodTypeListView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared first, so a second call hits the null check and
    // throws instead of clearing twice.
    IntegralShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.inteShopJfdetails = null;
    target.inteShopDhjl = null;
    target.inteShopZjf = null;
    target.pic = null;
    target.nickname = null;
    target.jf = null;
    target.goodTypeListView = null;

    // Listeners are removed through the kept view references, because the target's fields have
    // already been set to null.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewExpenditure.setOnClickListener(null);
    viewExpenditure = null;
    viewInteShopJfdetails.setOnClickListener(null);
    viewInteShopJfdetails = null;
    viewInteShopDhjl.setOnClickListener(null);
    viewInteShopDhjl = null;
    viewInteShopZjf.setOnClickListener(null);
    viewInteShopZjf = null;
  }
}
