/*
 * One of the user's bargain orders, with its activity, order, goods, store and product ids, its
 * bargain, present and original prices, and its status. expiration_time is the only numeric field.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * One bargain order of the user.
 */
public class CutOrderItem extends Item {
    public String cut_activity_id;
    public String order_attach_id;
    public String goods_id;
    public String store_id;
    public String products_id;
    public String goods_name;
    public String file;
    public String attr;
    public String goods_attr;
    public String cut_price;
    public String present_price;
    public String original_price;
    public String status;
    public long expiration_time;
}
