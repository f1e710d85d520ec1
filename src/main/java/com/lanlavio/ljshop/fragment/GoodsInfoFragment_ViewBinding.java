/*
 * Binds views of GoodsInfoFragment's layout onto its fields and routes clicks on three of them to
 * the fragment's onClick, using Butter Knife's Unbinder contract. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the target. unbind() undoes this once:
 * it nulls the target's fields, removes the three click listeners and throws if called a second
 * time. The constructor must run on the UI thread, after the layout exists.
 */
package com.lanlavio.ljshop.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.lanlavio.ljshop.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind() nulls it and refuses to run again once it is null.
     */
    private GoodsInfoFragment target;

    /**
     * The three clickable views are also kept here, so unbind() can remove their listeners after
     * the target's fields are cleared.
     */
    private View viewLlGoodsDetail;
    private View viewLlGoodsConfig;
    private View viewWvDetailGoTop;

    @UiThread
    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout; the string names the
        // field and method in that error.
        viewLlGoodsDetail = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
        target.mLlGoodsDetail = Utils.castView(viewLlGoodsDetail, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier bound click is
        // still being handled, then forwards to the fragment's single onClick.
        viewLlGoodsDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLlGoodsConfig = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
        target.mLlGoodsConfig = Utils.castView(viewLlGoodsConfig, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
        viewLlGoodsConfig.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewWvDetailGoTop = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
        target.goTop = Utils.castView(viewWvDetailGoTop, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
        viewWvDetailGoTop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five views are bound without click listeners, so unbind() only nulls their fields.
        target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.slide_scroll_view, "field 'mSlideScrollView'", SlideDetailsLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.good_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoFragment target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a call from inside the loop below would still hit the
        // check above.
        this.target = null;

        target.mLlGoodsDetail = null;
        target.mLlGoodsConfig = null;
        target.goTop = null;
        target.bg = null;
        target.mFlContent = null;
        target.mSlideScrollView = null;
        target.mRecyclerview = null;
        target.smartRefreshLayout = null;

        // Removing the listeners drops the anonymous classes that reference the fragment from the
        // views.
        viewLlGoodsDetail.setOnClickListener(null);
        viewLlGoodsDetail = null;
        viewLlGoodsConfig.setOnClickListener(null);
        viewLlGoodsConfig = null;
        viewWvDetailGoTop.setOnClickListener(null);
        viewWvDetailGoTop = null;
    }
}
