package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A store coupon shown in the store's coupon strip.
 */
public class CollageItem extends Item {
    public String id;
    public String store_id;
    /**
     * Both prices are strings; parse them before any arithmetic or comparison.
     */
    public String price;
    public String actual_price;
}
