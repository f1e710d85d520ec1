/*
 * Recycler adapter for profit listings whose rows come in three kinds: order, title and content
 * items. The constructor registers, for each item class, the view class that renders it, so a
 * row's view is chosen from the class of the item added.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.ljshop.deleadapter.ProfitConView;
import com.lanlavio.ljshop.deleadapter.ProfitOrderView;
import com.lanlavio.ljshop.deleadapter.ProfitTitleView;
import com.lanlavio.ljshop.recycler.item.ProfitConItem;
import com.lanlavio.ljshop.recycler.item.ProfitOrderItem;
import com.lanlavio.ljshop.recycler.item.ProfitTitleItem;

public class ProfitRecoverAdapter extends AppRecyclerAdapter {
    public ProfitRecoverAdapter(Context context) {
        super(context);
        addItemHolder(ProfitOrderItem.class, ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, ProfitConView.class);

    }
}
