package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Coupon card of the CouponFourView layout.
 */
public class CouponFourItem extends Item {
    /**
     * Not created here, so it is null until the caller assigns one.
     */
    public CouponItem couponItem;
}
