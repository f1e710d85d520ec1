/*
 * Store row of a confirm-order list carrying its ids, tax and pay-on-delivery values and delivery
 * flags; OrderGoodItem, OrderBottomItem and InvoiceOrderBottomItem are each built around one of
 * these.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.ShopItem;

/**
 * One store of a confirm-order list; its OrderGoodItems register themselves in goods.
 */
public class OrderShopItem extends ShopItem {
    public String shop_id;
    public String shopname;
    public String logo;
    public String type;
    /**
     * Starts at "1", so a store carries a pay type before any choice is made.
     */
    public String payType = "1";
    public String order_type;
    public String products_id;
    public String cut_activity_id;
    public String group_activity_id;
    public String is_add_value_tax;
    public String is_pay_delivery;
    public boolean isFirst;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
}
