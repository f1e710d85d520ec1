/*
 * Response with a status code and a list of GoodCouponItem.Coupon entries that starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {

    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();


}
