/*
 * Binds the views of StoreAMapActivity's layout to its fields through ButterKnife and sends clicks
 * on the map button to onViewClicked. The constructor looks each view up by id and throws if any
 * is missing. unbind then clears the fields and the listener, and may run only once per binding.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanlavio.ljshop.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
    private StoreAMapActivity target;
    private View mapBtnView;

    /**
     * Uses the activity window's decor view as the root, so setContentView must already have run.
     */
    public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
        target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
        // Kept so that unbind can detach the listener after target.mapBtn has been cleared.
        mapBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreAMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.shopNameTv = null;
        target.addressTv = null;
        target.mapBtn = null;

        mapBtnView.setOnClickListener(null);
        mapBtnView = null;
    }
}
