/*
 * Binds one store row of the pay-type dialog. load reads the store name, the is_pay_delivery flag
 * and the current payType from the OrderShopItem, then highlights the chosen option. A tap first
 * recolours both options in the row, then reports the item and the new type ("1" or "2") through
 * the change callback of the owning adapter. The holder must therefore belong to a
 * ShopPayTypeAdapter, or the cast fails on the first tap.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.ShopPayTypeAdapter;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

/**
 * One store of the pay-type dialog: its name and the pay types it takes, "1" online and, when the
 * store takes it (is_pay_delivery "1"), "2" cash on delivery. A tap reports the type to the adapter.
 */
public class ShopPayTypeView extends ViewHolder<OrderShopItem> {

    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_type;
    }

    @Override
    public void load(int position, final OrderShopItem item) {
        TextView name = itemView.findViewById(R.id.shop_pay_type_name);
        final TextView online = itemView.findViewById(R.id.shop_pay_type_online);
        final TextView delivery = itemView.findViewById(R.id.shop_pay_type_delivery);
        name.setText(item.shopname);
        // Delivery is shown only when is_pay_delivery is exactly "1"; null or any other value
        // hides it.
        delivery.setVisibility("1".equals(item.is_pay_delivery) ? View.VISIBLE : View.GONE);
        // Any payType other than "2", null included, highlights online. For example, payType "2"
        // marks delivery and greys online.
        mark("2".equals(item.payType) ? delivery : online, "2".equals(item.payType) ? online : delivery);
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is recoloured before the callback runs, so it shows the choice at once.
                // item.payType is not changed here, so a rebind keeps the choice only if the
                // callback stores it.
                mark(online, delivery);
                ((ShopPayTypeAdapter) adapter).change.onType(item, "1");
            }
        });
        delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mark(delivery, online);
                ((ShopPayTypeAdapter) adapter).change.onType(item, "2");
            }
        });
    }

    /**
     * Both views are coloured on every call (the theme colour through ChangeUtils for the chosen
     * one, s20 for the other), so a recycled row keeps no stale highlight.
     */
    private void mark(TextView chosen, TextView other) {
        ChangeUtils.setTextColor(chosen);
        other.setTextColor(context.getResources().getColor(R.color.s20));
    }
}
