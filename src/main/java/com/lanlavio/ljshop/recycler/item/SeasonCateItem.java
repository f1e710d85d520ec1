package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A season category of the clothing home page.
 */
public class SeasonCateItem extends Item {
    /**
     * Plain holder; all three fields stay null until set.
     */
    public String goods_classify_id;
    public String title;
    public String web_file;
}
