/*
 * Holds one store category: its id, owning store id and title, as strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A store category.
 */
public class ShopClassfyOneItem extends Item {
    public String classify_id;
    public String store_id;
    public String title;
}
