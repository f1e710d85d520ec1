package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Return address of a refund detail.
 */
public class RefundDetailAddressItem extends Item {
    public String name;
    /**
     * phone is a string, so leading zeros are kept.
     */
    public String phone;
    public String address;
}
