package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Coupons offered for a goods or an order. Coupon is an inner class, so each one is created
 * from a GoodCouponItem instance.
 */
public class GoodCouponItem extends Item {
    public String store_id;
    public String goods_classify_id;
    public List<Coupon> list = new ArrayList<>();

    /**
     * Being an inner class, each Coupon holds a reference to its GoodCouponItem. Serializing a
     * Coupon therefore writes that outer object too, list included.
     */
    public class Coupon implements Serializable {
        public String coupon_id;
        public String title;
        public String state;
        public String store_id;
        public String actual_price;
        public String full_subtraction_price;
        public String start_time;
        public String end_time;
        public boolean isChoose;
    }
}
