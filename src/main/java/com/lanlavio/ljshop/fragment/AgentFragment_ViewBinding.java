/*
 * Connects an AgentFragment to the views of an already inflated layout and later disconnects them.
 * The constructor looks up each view by resource id under the given root, stores it in a field of
 * the fragment, and for six views also installs a click listener that forwards to the fragment's
 * single onClick method. The constructor must run after the layout exists, and unbind must run
 * once when those views are discarded. Unbind clears both the fragment's view fields and the
 * listeners it installed.
 */
package com.lanlavio.ljshop.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; it doubles as the flag that detects a second unbind
   * call.
   */
  private AgentFragment target;

  /**
   * Kept only so unbind can detach the listener from this view; the other five View fields below
   * serve the same purpose for their own clickable views.
   */
  private View spokePersonSqdy1View;
  private View distView;
  private View spokePersonSqdy2View;
  private View spokePersonSqdy3View;
  private View applyEnZggView;
  private View distSuccessView;

  /**
   * Every lookup here is required, so if any id is absent from source, Utils throws and the
   * fragment is left partly bound; renaming an id in the layout means changing it here too.
   */
  public AgentFragment_ViewBinding(final AgentFragment target, View source) {
    this.target = target;

    target.titleBarHigh9 = Utils.findRequiredView(source, R.id.title_bar_high9, "field 'titleBarHigh9'");
    target.agaenttitleName = Utils.findRequiredViewAsType(source, R.id.agaenttitle_name, "field 'agaenttitleName'", TextView.class);
    target.mSpokePersonRule1 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule1, "field 'mSpokePersonRule1'", LinearLayout.class);
    View view;
    // The quoted description names both the field and the click method, and Utils uses it only in
    // the exception message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1' and method 'onClick'");
    // castView checks the found view against RelativeLayout and fails with the same kind of
    // message if the layout declares a different widget type.
    target.mSpokePersonSqdy1 = Utils.castView(view, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1'", RelativeLayout.class);
    spokePersonSqdy1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so quick double taps call target.onClick only once. The captured target is final,
    // which is why the listener must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views call the same handler, so onClick has to tell them apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.mSpokePersonTitle2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_title2, "field 'mSpokePersonTitle2'", LinearLayout.class);
    target.mSpokerule = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule, "field 'mSpokerule'", LinearLayout.class);
    target.mSpokeNorule = Utils.findRequiredViewAsType(source, R.id.spoke_norule, "field 'mSpokeNorule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_norule_dist, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.spoke_norule_dist, "field 'dist'", TextView.class);
    distView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rulr = Utils.findRequiredViewAsType(source, R.id.spoke_person_rulr, "field 'rulr'", TextView.class);
    target.mSpokePersonRule2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule2, "field 'mSpokePersonRule2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2' and method 'onClick'");
    target.mSpokePersonSqdy2 = Utils.castView(view, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2'", RelativeLayout.class);
    spokePersonSqdy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mSpokePersonRule3 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule3, "field 'mSpokePersonRule3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3' and method 'onClick'");
    target.mSpokePersonSqdy3 = Utils.castView(view, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3'", RelativeLayout.class);
    spokePersonSqdy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Typed only as ViewGroup, so the layout may use any container class for these two ids without
    // breaking the cast.
    target.nologinRule = Utils.findRequiredViewAsType(source, R.id.agaent_nologin_rule, "field 'nologinRule'", ViewGroup.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.agaent_review, "field 'review'", ViewGroup.class);
    target.mApplyEnBg = Utils.findRequiredViewAsType(source, R.id.apply_en_bg, "field 'mApplyEnBg'", ImageView.class);
    target.mApplyEnZq = Utils.findRequiredViewAsType(source, R.id.apply_en_zq, "field 'mApplyEnZq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apply_en_zgg, "field 'mApplyEnZgg' and method 'onClick'");
    target.mApplyEnZgg = Utils.castView(view, R.id.apply_en_zgg, "field 'mApplyEnZgg'", TextView.class);
    applyEnZggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.success = Utils.findRequiredViewAsType(source, R.id.agaent_success, "field 'success'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dist_success, "field 'distSuccess' and method 'onClick'");
    target.distSuccess = Utils.castView(view, R.id.dist_success, "field 'distSuccess'", TextView.class);
    distSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Must be the MyRecyclerview subclass in the layout; a plain RecyclerView with this id would
    // fail the type check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.adaent_goods_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.adaent_goods_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a failure partway through still counts as unbound.
    this.target = null;

    target.titleBarHigh9 = null;
    target.agaenttitleName = null;
    target.mSpokePersonRule1 = null;
    target.mSpokePersonSqdy1 = null;
    target.mSpokePersonTitle2 = null;
    target.mSpokerule = null;
    target.mSpokeNorule = null;
    target.dist = null;
    target.rulr = null;
    target.mSpokePersonRule2 = null;
    target.mSpokePersonSqdy2 = null;
    target.mSpokePersonRule3 = null;
    target.mSpokePersonSqdy3 = null;
    target.nologinRule = null;
    target.review = null;
    target.mApplyEnBg = null;
    target.mApplyEnZq = null;
    target.mApplyEnZgg = null;
    target.success = null;
    target.distSuccess = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops their references to the fragment, so views that outlive it do
    // not keep it alive or call onClick on a torn-down fragment.
    spokePersonSqdy1View.setOnClickListener(null);
    spokePersonSqdy1View = null;
    distView.setOnClickListener(null);
    distView = null;
    spokePersonSqdy2View.setOnClickListener(null);
    spokePersonSqdy2View = null;
    spokePersonSqdy3View.setOnClickListener(null);
    spokePersonSqdy3View = null;
    applyEnZggView.setOnClickListener(null);
    applyEnZggView = null;
    distSuccessView.setOnClickListener(null);
    distSuccessView = null;
  }
}
