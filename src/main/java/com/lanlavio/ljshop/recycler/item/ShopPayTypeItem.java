package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay-type row of a confirm-order list, holding the stores that have goods.
 */
public class ShopPayTypeItem extends Item {
    /**
     * Starts empty, not null, so stores can be added directly.
     */
    public List<OrderShopItem> list = new ArrayList<>();
}
