/*
 * Connects NewSelfLiftingActivity's annotated fields to views found under a root view and sends
 * clicks on three of them to the activity's onClick. Each click view is kept in a field so unbind
 * can detach its listener. unbind nulls the activity's view fields and listeners and may run only
 * once.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSelfLiftingActivity_ViewBinding implements Unbinder {
    private NewSelfLiftingActivity target;

    private View view7f090df5;
    private View view7f090ca9;
    private View view7f090ca8;

    /**
     * Uses the window's decor view as the root, so every looked-up id must exist somewhere in the
     * activity's content.
     */
    public NewSelfLiftingActivity_ViewBinding(NewSelfLiftingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSelfLiftingActivity_ViewBinding(final NewSelfLiftingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
        target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
        // Kept so unbind can remove this view's click listener later.
        view7f090df5 = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap does not run two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_rl_toptv, "field 'mSelfRlToptv' and method 'onClick'");
        target.mSelfRlToptv = Utils.castView(view, R.id.self_rl_toptv, "field 'mSelfRlToptv'", TextView.class);
        view7f090ca9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_rl_topiv, "field 'mSelfRlTopiv' and method 'onClick'");
        target.mSelfRlTopiv = Utils.castView(view, R.id.self_rl_topiv, "field 'mSelfRlTopiv'", ImageView.class);
        view7f090ca8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.self_rl_rec, "field 'mRecyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.self_rl_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewSelfLiftingActivity target = this.target;
        // A second unbind fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleKeyword = null;
        target.mTitleRightName = null;
        target.mSelfRlToptv = null;
        target.mSelfRlTopiv = null;
        target.mRecyclerview = null;
        target.smartRefreshLayout = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        view7f090df5.setOnClickListener(null);
        view7f090df5 = null;
        view7f090ca9.setOnClickListener(null);
        view7f090ca9 = null;
        view7f090ca8.setOnClickListener(null);
        view7f090ca8 = null;
    }
}
