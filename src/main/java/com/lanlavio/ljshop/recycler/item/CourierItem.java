package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Courier company and waybill number of an order.
 */
public class CourierItem extends Item {
    public String company;
    /**
     * number is a string, so any leading zeros of the waybill are kept.
     */
    public String number;
}
