/*
 * Multi-type list for confirming an order. Each constructor call hands addItemHolder an item class
 * together with the view class used for it, covering the address, payment type, shop header, goods
 * line, order bottom, invoice bottom and a shared public row type.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.recycler.item.InvoiceOrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;
import com.lanlavio.ljshop.recycler.view.CarOrderShopView;
import com.lanlavio.ljshop.recycler.view.InvoiceOrderBottomView;
import com.lanlavio.ljshop.recycler.view.OrderBottomView;
import com.lanlavio.ljshop.recycler.view.OrderGoodTypeView;
import com.lanlavio.ljshop.recycler.view.OrderGoodView;
import com.lanlavio.ljshop.recycler.view.OrderPayTypeView;
import com.lanlavio.ljshop.recycler.view.OrderPublicView;

public class ConfirmOrderAdapter extends AppCarAdapter {


    public ConfirmOrderAdapter(Context context) {
        super(context);
        // Address comes from the entity package rather than recycler.item, and is paired with
        // OrderGoodTypeView.
        addItemHolder(Address.class, OrderGoodTypeView.class);

        addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);
        addItemHolder(OrderShopItem.class, CarOrderShopView.class);
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);

        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(InvoiceOrderBottomItem.class, InvoiceOrderBottomView.class);
        addItemHolder(OrderPublicItem.class, OrderPublicView.class);


    }

}
