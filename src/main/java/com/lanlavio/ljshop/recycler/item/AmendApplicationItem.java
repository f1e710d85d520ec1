/*
 * Holds the ids, statuses and display fields that a refund-detail row needs to change the
 * application. distribution_type is the only int field.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Refund-detail row for changing a refund application.
 */
public class AmendApplicationItem extends Item {
    public String order_goods_id;
    public String order_goods_refund_id;
    public String order_attach_id;
    public String order_attach_status;
    public String order_goods_status;
    public String goods_name;
    public String file;
    public int distribution_type;
}
