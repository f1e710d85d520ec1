package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A province, city or area; type is its level (1, 2, 3).
 */
public class ExpressAddressItem extends Item {
    public String id;
    public String name;
    /**
     * type is 0 until set, which matches none of the three levels.
     */
    public int type;
    public boolean isChoose;
}
