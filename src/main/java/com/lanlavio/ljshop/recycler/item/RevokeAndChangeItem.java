/*
 * Holds the ids, goods details and status a refund detail needs to revoke or change a refund;
 * order_attach_status and distribution_type are ints, the rest strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Refund-detail row for revoking or changing a refund.
 */
public class RevokeAndChangeItem extends Item {
    public String order_goods_id;
    public String order_goods_refund_id;
    public String order_attach_id;
    public int order_attach_status;
    public String goods_name;
    public String attr;
    public String file;
    public String status;
    public String phone;
    public int distribution_type;
}
