package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Bargain state line of an order detail.
 */
public class CutLineItem extends Item {
    public String id;
    /**
     * state is text, so compare it with equals rather than ==.
     */
    public String state;
}
