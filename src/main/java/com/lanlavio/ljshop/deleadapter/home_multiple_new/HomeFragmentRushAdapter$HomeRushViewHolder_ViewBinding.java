/*
 * Fills the rush holder's 22 view fields from its item view and nulls them all on unbind. These
 * are eight TextViews, nine ImageViews, one HomeRushTimerView countdown and four RelativeLayout
 * containers. Lookups run in field order, so the first missing or mistyped id throws and leaves
 * the later fields unset. unbind takes the stored holder, clears the reference, then nulls each
 * field, so calling it twice throws IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.timer.HomeRushTimerView;

public class HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding implements Unbinder {
    /**
     * Points to the holder until unbind runs; null afterwards marks the binding as cleared.
     */
    private HomeFragmentRushAdapter.HomeRushViewHolder target;

    /**
     * The source must be the item view whose layout contains every id below. Each lookup checks
     * that the view exists and casts it to the stated class.
     */
    @UiThread
    public HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding(HomeFragmentRushAdapter.HomeRushViewHolder target, View source) {
        this.target = target;

        target.tvLimitTitle = Utils.findRequiredViewAsType(source, R.id.tv_limit_title, "field 'tvLimitTitle'", TextView.class);
        // Cast to the custom HomeRushTimerView, so the layout must declare that exact view type at
        // this id, not a plain View.
        target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
        target.tvLimitDes = Utils.findRequiredViewAsType(source, R.id.tv_limit_des, "field 'tvLimitDes'", TextView.class);
        target.ivLimitOne = Utils.findRequiredViewAsType(source, R.id.iv_limit_one, "field 'ivLimitOne'", ImageView.class);
        target.ivLimitTwo = Utils.findRequiredViewAsType(source, R.id.iv_limit_two, "field 'ivLimitTwo'", ImageView.class);
        target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
        target.tvNewDes = Utils.findRequiredViewAsType(source, R.id.tv_new_des, "field 'tvNewDes'", TextView.class);
        target.ivNewOne = Utils.findRequiredViewAsType(source, R.id.iv_new_one, "field 'ivNewOne'", ImageView.class);
        target.ivNewTwo = Utils.findRequiredViewAsType(source, R.id.iv_new_two, "field 'ivNewTwo'", ImageView.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.tvRecommendDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_des, "field 'tvRecommendDes'", TextView.class);
        target.ivRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one, "field 'ivRecommendOne'", ImageView.class);
        target.ivRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_recommend_two, "field 'ivRecommendTwo'", ImageView.class);
        target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTodayTitle'", TextView.class);
        target.tvTodayDes = Utils.findRequiredViewAsType(source, R.id.tv_today_des, "field 'tvTodayDes'", TextView.class);
        target.ivTodayOne = Utils.findRequiredViewAsType(source, R.id.iv_today_one, "field 'ivTodayOne'", ImageView.class);
        target.ivTodayTwo = Utils.findRequiredViewAsType(source, R.id.iv_today_two, "field 'ivTodayTwo'", ImageView.class);
        // The four section containers are bound last, so a failure among the image or text lookups
        // above leaves them null.
        target.rl_limit = Utils.findRequiredViewAsType(source, R.id.rl_limit, "field 'rl_limit'", RelativeLayout.class);
        target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
        target.rl_dapai = Utils.findRequiredViewAsType(source, R.id.rl_dapai, "field 'rl_dapai'", RelativeLayout.class);
        target.rl_today = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragmentRushAdapter.HomeRushViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so a repeated call fails at the null
        // check above instead of touching the holder again.
        this.target = null;

        // From here on, every holder field is null, and any listener or bind code that reaches
        // these views afterwards gets a NullPointerException.
        target.tvLimitTitle = null;
        target.rushview = null;
        target.tvLimitDes = null;
        target.ivLimitOne = null;
        target.ivLimitTwo = null;
        target.tvNewTitle = null;
        target.ivLabel = null;
        target.tvNewDes = null;
        target.ivNewOne = null;
        target.ivNewTwo = null;
        target.tvRecommendTitle = null;
        target.tvRecommendDes = null;
        target.ivRecommendOne = null;
        target.ivRecommendTwo = null;
        target.tvTodayTitle = null;
        target.tvTodayDes = null;
        target.ivTodayOne = null;
        target.ivTodayTwo = null;
        target.rl_limit = null;
        target.rl_new = null;
        target.rl_dapai = null;
        target.rl_today = null;
    }
}
