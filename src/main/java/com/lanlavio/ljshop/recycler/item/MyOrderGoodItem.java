/*
 * Holds one ordered goods line as strings; quantity and single_price need parsing before any
 * arithmetic.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A goods of an order.
 */
public class MyOrderGoodItem extends Item {
    public String order_goods_id;
    public String goods_name;
    public String file;
    public String attr;
    public String quantity;
    public String single_price;
}
