/*
 * One of the user's group-buy orders, with its order and group-activity ids, goods picture, group
 * size, price and status, all kept as strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * One group-buy order of the user.
 */
public class CollageOrderItem extends Item {
    public String order_attach_id;
    public String group_activity_attach_id;
    public String goods_name;
    public String file;
    public String group_num;
    public String single_price;
    public String status;
}
