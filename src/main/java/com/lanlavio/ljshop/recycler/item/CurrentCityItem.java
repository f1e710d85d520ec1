package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * The located city shown above the city list.
 */
public class CurrentCityItem extends Item {
    /**
     * Null until a city is assigned.
     */
    public String city;
}
