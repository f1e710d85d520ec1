package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A goods of the cart that can no longer be bought.
 */
public class InvalidGoodItem extends Item {
    /**
     * Both values stay null until set.
     */
    public String title;
    public String thumb_img;
}
