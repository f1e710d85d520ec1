/*
 * Holds the refunded money and its channel as two strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Refunded amount and channel.
 */
public class RefundDetailMoneyItem extends Item {
    public String money;
    public String channel;
}
