package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Bottom row of an after-sales entry, with the ids its buttons use.
 */
public class AfterBottomItem extends Item {
    /**
     * All three are kept as strings; none is parsed here.
     */
    public String state;
    public String order_goods_id;
    public String order_goods_refund_id;
}
