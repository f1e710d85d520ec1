/*
 * Binds MainProjectActivity's title, list and refresh layout by view id, searching the window's
 * decor view by default, and nulls all three on unbind. A view missing from the layout fails at
 * construction, and a second unbind throws.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainProjectActivity_ViewBinding implements Unbinder {
    private MainProjectActivity target;

    public MainProjectActivity_ViewBinding(MainProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainProjectActivity_ViewBinding(MainProjectActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.project_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MainProjectActivity target = this.target;
        // Target is cleared on the first unbind, so repeating the call ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
