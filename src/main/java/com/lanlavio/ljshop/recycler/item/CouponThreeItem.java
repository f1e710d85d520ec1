package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Coupon card of the CouponThreeView layout.
 */
public class CouponThreeItem extends Item {
    /**
     * Null until assigned; the card has no CouponItem of its own.
     */
    public CouponItem couponItem;
}
