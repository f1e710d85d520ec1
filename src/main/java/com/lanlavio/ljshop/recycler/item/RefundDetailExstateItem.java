/*
 * Holds the return-shipping state of a refund: return type, express name and number, time, and
 * pickup contact and address, all as strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Return-shipping state of a refund detail.
 */
public class RefundDetailExstateItem extends Item {
    public String state;
    public String return_type;
    public String name;
    public String number;
    public String time;
    public String take_name;
    public String contacts_phone;
    public String address;
}
