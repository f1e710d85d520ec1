/*
 * Binds the views of NewHomeFragmentDan's layout onto the fragment's fields and routes five of
 * them to the fragment's onClick. The constructor looks up each view by id under the given root,
 * stores it on the target and attaches click listeners. unbind reverses this: it clears every
 * bound field and removes the listeners. unbind must run at most once after construction; a second
 * call throws.
 */
package com.lanlavio.ljshop.fragment.home_single_fresh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.BezierAnim;
import com.lanlavio.ljshop.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the clickable views so unbind can later reach the same objects that the
 * constructor wired.
 */
public class NewHomeFragmentDan_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it doubles as the flag that detects a repeated unbind.
   */
  private NewHomeFragmentDan target;

  /**
   * Each viewXXXX field keeps one clickable view only so unbind can remove its listener; the five
   * fields map one-to-one to the five listeners set below.
   */
  private View view7f09060b;

  private View view7f090627;

  private View view7f09062a;

  private View view7f090622;

  private View view7f0905f3;

  /**
   * Every findRequiredView call throws if the id is absent from source, so the layout must contain
   * all thirteen ids. The quoted field names only feed the error message.
   */
  public NewHomeFragmentDan_ViewBinding(final NewHomeFragmentDan target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // One local is reused for each clickable view; the matching field keeps the reference once the
    // local moves on.
    View view;
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    view7f09060b = view;
    // DebouncingOnClickListener folds rapid repeat taps into one call. Every clickable view here
    // forwards to the same target.onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    // The same three steps repeat for each clickable view: find it, cast it onto the field, keep
    // it for unbind and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // unbind fails at the check instead of clearing the fields again.
    NewHomeFragmentDan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // The listeners are anonymous classes that capture target, so clearing them stops the views
    // from keeping the fragment reachable.
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
