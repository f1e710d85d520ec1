package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Return-shipping row of a refund detail.
 */
public class RefundDetailExpressItem extends Item {
    /**
     * Both refund ids are strings and stay null until set.
     */
    public String order_goods_id;
    public String order_goods_refund_id;
    public String store_id;
    public String distribution_type;
}
