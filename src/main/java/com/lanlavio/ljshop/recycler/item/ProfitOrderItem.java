package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Order total and income of the profit list.
 */
public class ProfitOrderItem extends Item {
    /**
     * Both totals are strings; parse them before any arithmetic.
     */
    public String order_all;
    public String money;
}
