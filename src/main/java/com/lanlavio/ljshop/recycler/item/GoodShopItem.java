package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Store section of the goods detail page.
 */
public class GoodShopItem extends Item {
    public String shop_id;
    public String title;
    public String logo;
    /**
     * goodnumber is a string; parse it before any arithmetic.
     */
    public String goodnumber;
}
