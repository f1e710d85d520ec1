/*
 * Divider row of the pay-type dialog: only resourceId does anything, and load leaves the inflated
 * layout as it is.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ShopPayLineItem;

/**
 * Divider row between two stores of the pay-type dialog.
 */
public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_line;
    }

    /**
     * Every divider looks the same, so there is nothing to bind; the item and the position are
     * ignored.
     */
    @Override
    public void load(int position, ShopPayLineItem item) {
    }
}
