package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Delivery section of the goods detail page.
 */
public class GoodDistributionItem extends Item {
    public String default_express_type;
    /**
     * A separate GoodTitleItem reference that stays null until assigned.
     */
    public GoodTitleItem goodTitleItem;
}
