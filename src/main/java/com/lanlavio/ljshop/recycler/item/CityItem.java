package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A city; also posted when a city is chosen.
 */
public class CityItem extends Item {
    public String name;

    /**
     * The name is the only state and is set only here.
     */
    public CityItem(String name) {
        this.name = name;
    }
}
