package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Invitation totals: people, orders and red packets.
 */
public class InvitationTwoItem extends Item {
    /**
     * The totals are strings; parse them before any arithmetic.
     */
    public String people;
    public String order;
    public String pocket;
}
