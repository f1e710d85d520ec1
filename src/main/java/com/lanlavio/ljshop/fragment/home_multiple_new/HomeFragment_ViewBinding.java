/*
 * Looks up every view the home fragment needs in the inflated source view, stores each in a
 * fragment field, and sends clicks on six of them to the fragment's onClick through a debouncing
 * listener. The constructor does all binding in one pass and unbind reverses it by nulling each
 * field and detaching the listeners. The target reference is both what unbind clears and its
 * guard, so unbind works only once. Views that are both fields and click targets are kept in
 * clickViews so unbind can reach them again.
 */
package com.lanlavio.ljshop.fragment.home_multiple_new;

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
 * ButterKnife binding of HomeFragment: its @BindView fields and its @OnClick views.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  /**
   * Sized for exactly the six views stored into it (title, sys, search, fkm, gotop, addcar). Every
   * slot must be filled, because unbind calls setOnClickListener on each one, and a seventh
   * clickable view needs a larger array.
   */
  private View[] clickViews = new View[6];

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    View view;
    int clicks = 0;
    // For a view that is both a field and a click target, it is found once, cast to the field
    // type, and then recorded for listener wiring. Utils reports a missing view or a wrong type
    // using the description string.
    view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
    clickViews[clicks++] = view;
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    clickViews[clicks++] = view;
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    clickViews[clicks++] = view;
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    clickViews[clicks++] = view;
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.titleBarHigh13 = Utils.findRequiredView(source, R.id.title_bar_high13, "field 'titleBarHigh13'");
    target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    clickViews[clicks++] = view;
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    clickViews[clicks++] = view;
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    target.newhometabbg = Utils.findRequiredViewAsType(source, R.id.home_title_newhometabbg, "field 'newhometabbg'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // Listeners are attached only after every lookup has succeeded, so a failed lookup leaves no
    // click wired. Each listener filters rapid repeated clicks and then passes the clicked view to
    // target.onClick, which tells the views apart by id.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already nulled below and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.sys = null;
    target.search = null;
    target.fkm = null;
    target.bg = null;
    target.titleBarHigh13 = null;
    target.shop = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.gotop = null;
    target.searchBG = null;
    target.addcar = null;
    target.addcarNumber = null;
    target.addcarImage = null;
    target.bz = null;
    target.newhometabbg = null;
    target.ll_root = null;
    // Removing the listeners matters because each anonymous listener captures target, so a view
    // would otherwise keep the fragment reachable.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
