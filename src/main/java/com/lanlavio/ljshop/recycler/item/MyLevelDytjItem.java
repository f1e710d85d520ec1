package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A member level and the progress towards it.
 */
public class MyLevelDytjItem extends Item {
    public String name;
    public String current;
    public String startNumber;
    public String endNumber;
    /**
     * pb is an int that defaults to 0, while the bounds are strings.
     */
    public int pb;
}
