package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Month header of the profit list.
 */
public class ProfitTitleItem extends Item {
    /**
     * month is text and stays null until set.
     */
    public String month;
    public String money;
    public String type;
}
