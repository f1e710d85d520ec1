package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Coupon card of the CouponFiveView layout.
 */
public class CouponFiveItem extends Item {
    /**
     * Null until assigned; no default CouponItem is created here.
     */
    public CouponItem couponItem;
}
