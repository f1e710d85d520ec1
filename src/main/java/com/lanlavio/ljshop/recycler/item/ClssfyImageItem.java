package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Banner image of a category or bargain list.
 */
public class ClssfyImageItem extends Item {
    /**
     * All three values are plain strings and stay null until set.
     */
    public String file;
    public String type;
    public String content;
}
