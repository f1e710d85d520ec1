package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Date header of a store's goods list.
 */
public class ShopDateItem extends Item {
    /**
     * Text as given; nothing here parses or formats the date.
     */
    public String time;
}
