/*
 * Holds the state header of a refund: status, store and refund number; time is text while ftime is
 * a long.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * State header of a refund detail.
 */
public class RefundDetailTitleItem extends Item {
    public String status;
    public String time;
    public long ftime;
    public String store_id;
    public String store_name;
    public String order_goods_refund_number;
}
