package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * An index letter of the logistics company list.
 */
public class Letter extends Item {
    /**
     * name is the only field and stays null until set.
     */
    public String name;
}
