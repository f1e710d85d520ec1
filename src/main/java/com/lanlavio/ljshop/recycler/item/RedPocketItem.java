/*
 * Red packet row built as a GoodItem under a ShopItem, so it can sit in shop-grouped lists;
 * isChoose marks the selection.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.GoodItem;
import com.lanlavio.helper.adapter.ShopItem;

/**
 * A red packet the order can deduct.
 */
public class RedPocketItem extends GoodItem {
    public String id;
    public String title;
    public String actual_price;
    public String start_time;
    public String end_time;
    /**
     * Defaults to false, so no packet starts chosen.
     */
    public boolean isChoose;

    /**
     * Passes the owning row to GoodItem.
     */
    public RedPocketItem(ShopItem shopItem) {
        super(shopItem);
    }
}
