package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Comment counts per tab of the goods comments page.
 */
public class GoodDeatilsComentTabItem extends Item {
    /**
     * The counts are strings; parse them before comparing or summing.
     */
    public String all;
    public String good;
    public String medium;
    public String negative;
    public String file;
    public String video;
    public boolean isTroose;
}
