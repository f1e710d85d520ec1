/*
 * Carries one won prize with its order id, title, picture, goods type, creation time, status and
 * express fields, all as strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A prize the user won.
 */
public class MyLuckDrawItem extends Item {
    public String order_id;
    public String prize_title;
    public String file;
    public String goods_type;
    public String create_time;
    public String status;
    public String express_value;
    public String express_number;
}
