package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon strip of a store, up to four coupons.
 */
public class ShopCouponItem extends Item {
    /**
     * Holds CollageItem entries; the list starts empty, never null.
     */
    public List<CollageItem> list = new ArrayList<>();
}
