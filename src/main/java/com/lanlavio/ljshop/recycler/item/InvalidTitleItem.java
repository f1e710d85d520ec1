package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Header of the cart's invalid goods, with their cart ids.
 */
public class InvalidTitleItem extends Item {
    public String number;
    /**
     * car_ids is one string, not a list.
     */
    public String car_ids;
}
