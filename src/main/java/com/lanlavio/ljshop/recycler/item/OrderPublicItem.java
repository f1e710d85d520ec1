package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.entity.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Order-wide row of a confirm-order list: totals, coupons and red packets. The id strings start
 * empty because the parsers append "id," to them.
 */
public class OrderPublicItem extends Item {
    /**
     * The amounts are floats, while the ids below are strings.
     */
    public float total;
    public float fright;
    public float coupon;
    public float redpocket;
    public float discount_price;
    public String couponId = "";
    public String shopCouponId = "";
    public String pocketId;
    public String id_set;
    public String order_type;
    public Address orderPublicaddress;
    /**
     * Both lists start empty. This couponList is a different object from OrderInfo.couponList.
     */
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    public List<RedPocketItem> pocketList = new ArrayList<>();
}
