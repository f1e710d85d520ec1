package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A banner or theme entry; type picks what content opens. The goods fields serve the home
 * recommend block.
 */
public class ThemeBean extends Item {
    public String adv_id;
    public String title;
    public String file;
    public String type;
    public String content;
    public String shop;
    public String shop_price;
    public String sales_volume;
    /**
     * The is_ flags and the prices are strings, not booleans or numbers; unset ones read null.
     */
    public String is_limit;
    public String is_group;
    public String is_bargain;
    public String time_limit_price;
    public String group_price;
    public String cut_price;
}
