package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.BaseArrayList;

/**
 * A page of a store's new goods: a date row followed by that date's goods.
 */
public class ShopNewGoodInfo {
    public int total;
    public int current_page;
    public int per_page;
    /**
     * Starts empty; date rows and goods rows share this one list, in order.
     */
    public BaseArrayList list = new BaseArrayList();
}
