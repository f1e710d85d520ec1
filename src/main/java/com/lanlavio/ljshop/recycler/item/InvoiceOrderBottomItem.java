/*
 * Footer row of one store in the invoice-supplement order list, tied to that store through the
 * BottomItem constructor, adding a message, freight and weight.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.BottomItem;

/**
 * Footer of the invoice-supplement order list.
 */
public class InvoiceOrderBottomItem extends BottomItem {
    public String message;
    /**
     * Freight is a float while the city price and weight stay strings.
     */
    public float freight;
    public String city_freight_price;
    public String goods_weight;

    /**
     * Hands the store row to BottomItem.
     */
    public InvoiceOrderBottomItem(OrderShopItem shopItem) {
        super(shopItem);
    }
}
