/*
 * A cart row for a good, with unit price and quantity; the ShopItem constructor also adds the good
 * to that shop's goods list.
 */
package com.lanlavio.helper.adapter;

import java.io.Serializable;

public class GoodItem extends CarItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public float price;
    public int number;
    public ShopItem shopItem;

    public GoodItem(ShopItem shopItem) {
        try {
            this.shopItem = shopItem;
            shopItem.goods.add(this);
        } catch (Exception e) {
        }
    }

    public GoodItem() {
    }

}
