package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A pickup record line.
 */
public class LiftingConItem extends Item {
    /**
     * type is a string; compare it with equals, not ==.
     */
    public String type;
    public String record_content;
}
