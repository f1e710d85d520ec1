package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Refusal reason of a refund detail.
 */
public class RefundDetailFailItem extends Item {
    /**
     * Plain holder with no default, so reason stays null until set.
     */
    public String reason;
}
