/*
 * ButterKnife binding for UpDataDialog that fills its three view fields and routes debounced
 * clicks on the confirm view to onViewClicked. unbind clears the fields and detaches that
 * listener, and can run only once.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class UpDataDialog_ViewBinding implements Unbinder {
    private UpDataDialog target;

    /**
     * Held so unbind can remove the click listener from the same view.
     */
    private View viewUpdatadiaNow;

    @UiThread
    public UpDataDialog_ViewBinding(UpDataDialog target) {
        // With no source given, views are found under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpDataDialog_ViewBinding(final UpDataDialog target, View source) {
        this.target = target;

        target.updatadiaVersioncode = Utils.findRequiredViewAsType(source, R.id.updatadia_versioncode, "field 'updatadiaVersioncode'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.updatadia_rec, "field 'recyclerView'", RecyclerView.class);
        // Looked up untyped first because this view serves both as a field and as a click source;
        // castView then checks it is a TextView.
        viewUpdatadiaNow = Utils.findRequiredView(source, R.id.updatadia_now, "field 'updatadiaNow' and method 'onViewClicked'");
        target.updatadiaNow = Utils.castView(viewUpdatadiaNow, R.id.updatadia_now, "field 'updatadiaNow'", TextView.class);
        // The debouncing listener ignores further clicks while one is being handled, so onAffirm
        // is not triggered twice by a quick double tap.
        viewUpdatadiaNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpDataDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updatadiaVersioncode = null;
        target.recyclerView = null;
        target.updatadiaNow = null;

        // Detaching the listener drops its captured reference to the dialog.
        viewUpdatadiaNow.setOnClickListener(null);
        viewUpdatadiaNow = null;
    }
}
