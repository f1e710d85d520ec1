/*
 * List of OrderGoodItem rows shown through OrderGoodItemView, the only item type passed to
 * addItemHolder.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.view.OrderGoodItemView;

public class PayTypePhotoAdapter extends AppRecyclerAdapter {


    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }

}
