/*
 * Recycler adapter for choosing a payment type per shop: OrderShopItem rows render with
 * ShopPayTypeView and ShopPayLineItem rows with ShopPayLineView. The OnChange callback is kept in
 * a public field where code holding the adapter can reach it.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.ShopPayLineItem;
import com.lanlavio.ljshop.recycler.view.ShopPayLineView;
import com.lanlavio.ljshop.recycler.view.ShopPayTypeView;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {
    public OnChange change;

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }

    public interface OnChange {
        void onType(OrderShopItem item, String type);
    }
}
