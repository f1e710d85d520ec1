package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.CarItem;

/**
 * A coupon or red packet the member holds. status "0" unused, "1" used, "2" expired.
 */
public class MyCouponItem extends CarItem {
    public String id;
    public String title;
    public String actual_price;
    public String full_subtraction_price;
    public String start_time;
    public String end_time;
    /**
     * status is text; compare it with "0", "1" or "2" using equals, never ==.
     */
    public String status;
}
