package com.lanlavio.helper.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop header in the cart: its goods (each GoodItem made with this shop adds itself) and its
 * bottom row.
 */
public class ShopItem extends CarItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Never null, starts empty; bottomItem stays null until a BottomItem is made for this shop.
     */
    public List<GoodItem> goods = new ArrayList<>();
    public BottomItem bottomItem;

    public ShopItem() {
    }
}
