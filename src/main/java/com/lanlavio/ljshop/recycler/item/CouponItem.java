package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A coupon as the coupon cards show it (held by CouponOneItem to CouponSixItem). state 0 is not
 * yet taken; list holds picture urls; distance_start_time is the wait before it opens, in ms.
 */
public class CouponItem extends Item {
    /**
     * Numeric values such as price and integral are strings, while state and the counts are ints
     * that default to 0.
     */
    public String coupon_id;
    public String title;
    public String file;
    public String price;
    public String actual_price;
    public String integral;
    public String type;
    public String classify_id;
    public int state;
    public int total_num;
    public int exchange_num;
    /**
     * This is a long, so a wait of more than 2,147,483,647 ms (Integer.MAX_VALUE, about 24.8 days)
     * does not overflow.
     */
    public long distance_start_time;
    public List<String> list = new ArrayList<>();
}
