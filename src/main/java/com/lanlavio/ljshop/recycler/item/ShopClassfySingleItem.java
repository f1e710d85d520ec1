package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A store category without children.
 */
public class ShopClassfySingleItem extends Item {
    /**
     * Fields match ShopClassfyOneItem; only the class tells the two rows apart.
     */
    public String classify_id;
    public String store_id;
    public String title;
}
