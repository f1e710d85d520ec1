package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Coupon card of the CouponTwoView layout.
 */
public class CouponTwoItem extends Item {
    /**
     * Not created here, so it is null until the caller assigns one.
     */
    public CouponItem couponItem;
}
