package com.lanlavio.helper.adapter;

import java.io.Serializable;

/**
 * A shop's bottom row in the cart: count of selected goods and, when isTotal, their total.
 */
public class BottomItem extends CarItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public int count;
    public float total;
    public boolean isTotal;
    public ShopItem shopItem;

    /** Becomes the bottom row of shopItem. */
    public BottomItem(ShopItem shopItem) {
        this.shopItem = shopItem;
        // Links both ways; a second BottomItem made for the same shop takes over the shop's link.
        shopItem.bottomItem = this;
    }
}
