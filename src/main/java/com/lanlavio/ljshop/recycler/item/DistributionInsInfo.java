package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Delivery instructions of a store; handed to the pickup-point screen.
 */
public class DistributionInsInfo extends Item {
    /**
     * store_id is the only value carried, and it stays null until set.
     */
    public String store_id;
}
