/*
 * Connects an OrderPayTypeView to its layout by storing the required car_order_shop_type view in
 * the holder's type field, and clears that field again on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderPayTypeView_ViewBinding implements Unbinder {
    private OrderPayTypeView target;

    public OrderPayTypeView_ViewBinding(OrderPayTypeView target, View source) {
        this.target = target;

        target.type = Utils.findRequiredViewAsType(source, R.id.car_order_shop_type, "field 'type'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderPayTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
    }
}
