/*
 * Holds the store header of one order: its id, name, logo and goods_style, all strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * The store of an order.
 */
public class MyOrderShopItem extends Item {
    public String store_id;
    public String store_name;
    public String logo;
    public String goods_style;
}
