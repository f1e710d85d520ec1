/*
 * Coupon page result with string counts for expired, used and unused coupons, and a list of
 * CarItem entries that starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;

    public String have_expired;
    public String been_used;
    public String unused;
    public String message;
    public ArrayList<CarItem> list=new ArrayList<>();
}
