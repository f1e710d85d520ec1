package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Parsed confirm-order response: the rows of the order list and the parts kept aside. Serializable,
 * as it can be handed to the order screen.
 */
public class OrderInfo implements Serializable {
    public int code;
    public String message;
    public String goods_id;
    public String products_id;
    /**
     * Created empty, so a response with no rows has size zero.
     */
    public List<Item> list = new ArrayList<>();
    public ShopPayTypeItem shopPayTypeItem;
    public OrderPublicItem orderItem;
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();
    /**
     * This list and orderItem's couponList are separate objects, each created with its own
     * ArrayList.
     */
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
}
