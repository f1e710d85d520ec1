/*
 * Binds a CarShopItem as a store header in the cart: it shows store_name, sets the check from
 * carAdapter.marked(item) and lets a tap on car_shop_layout flip the whole store through
 * shopSelect. The mark lives in CarAdapter, not in the view, so each bind reads it again.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.CarGoodViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.CarAdapter;
import com.lanlavio.ljshop.adapter.CarShopItem;
import com.lanlavio.ljshop.view.CheckView;

/**
 * 购物车店铺行: the store name and its check, which marks every line of the store.
 */
public class CarShopView extends CarGoodViewHolder<CarShopItem> {

    public CarShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_shop;
    }

    @Override
    public void load(Context context, AppCarAdapter adapter, final CarShopItem item, boolean select) {
        // The cast requires this holder to be used under CarAdapter; another AppCarAdapter throws
        // ClassCastException.
        final CarAdapter carAdapter = (CarAdapter) adapter;
        CheckView check = itemView.findViewById(R.id.car_shop_check);
        ((TextView) itemView.findViewById(R.id.car_shop_name)).setText(item.store_name);
        // Ignores the select argument and reads the adapter, so a recycled holder shows the
        // current state.
        check.setCheck(carAdapter.marked(item), false);
        itemView.findViewById(R.id.car_shop_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the opposite of the mark read at tap time; what that does to the store's
                // goods lines is decided in CarAdapter.shopSelect.
                carAdapter.shopSelect(item, !carAdapter.marked(item));
            }
        });
    }
}
