/*
 * Binds an OrderShopItem as the store header of a confirm-order list, loading the logo with
 * GlideLoader and showing shopname. It sets no listeners and does not use the adapter or select
 * arguments, so the row is display only.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.CarGoodViewHolder;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;

/**
 * 确认订单店铺行: the store logo and name above its goods.
 */
public class CarOrderShopView extends CarGoodViewHolder<OrderShopItem> {

    public CarOrderShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        // The layout must contain car_order_shop_logo and car_order_shop_name, which load looks up
        // on every bind.
        return R.layout.item_car_order_shop;
    }

    @Override
    public void load(Context context, AppCarAdapter adapter, OrderShopItem item, boolean select) {
        // The cast requires the logo view to be an ImageView.
        GlideLoader.getInstance().get(context, item.logo, (ImageView) itemView.findViewById(R.id.car_order_shop_logo));
        ((TextView) itemView.findViewById(R.id.car_order_shop_name)).setText(item.shopname);
    }
}
