package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Group-buy state line of an order detail.
 */
public class CollageLineItem extends Item {
    public String id;
    /**
     * state is a string, so compare it with equals, not ==.
     */
    public String state;
}
