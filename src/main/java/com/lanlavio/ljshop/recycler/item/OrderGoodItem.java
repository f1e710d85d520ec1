package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.GoodItem;

/**
 * One goods row of a confirm-order list; price and number come from GoodItem.
 */
public class OrderGoodItem extends GoodItem {
    public String goods_id;
    public String title;
    public String thumb_img;
    public String attr;
    public String goods_attr;
    /**
     * discount_price is a float while the other values are strings.
     */
    public float discount_price;
    public boolean isCar;

    /**
     * The owning OrderShopItem must be passed to the GoodItem base.
     */
    public OrderGoodItem(OrderShopItem shopItem) {
        super(shopItem);
    }
}
