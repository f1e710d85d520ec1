package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Header of the invitation page with the invitation QR code.
 */
public class InvitationTitleItem extends Item {
    /**
     * qr is a string and stays null until set.
     */
    public String qr;
}
