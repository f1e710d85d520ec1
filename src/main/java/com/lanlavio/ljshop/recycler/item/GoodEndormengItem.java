/*
 * Holds the distribution values of a goods detail page as plain public strings, with no logic of
 * its own; as an Item subclass it can sit in the same row lists as the other detail sections.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Spokesperson (distribution) section of the goods detail page.
 */
public class GoodEndormengItem extends Item {
    public String distribution_id;
    public String distribution_is_open;
    public String is_distribution;
    public String is_distributor;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String distri_money;
}
