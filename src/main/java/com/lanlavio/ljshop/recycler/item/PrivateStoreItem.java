package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Pickup store of a pickup order; remaining_time is in ms.
 */
public class PrivateStoreItem extends Item {
    public String type;
    public String documentTitle;
    public String address_name;
    public String address_address;
    public String distance;
    public String orderDetails;
    public String good_name;
    public String good_price;
    /**
     * lat and lng default to 0.0, which is itself a valid coordinate, so an unset position cannot
     * be told from a set one.
     */
    public double lat;
    public double lng;
    public long remaining_time;
}
