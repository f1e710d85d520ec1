package com.lanlavio.ljshop.recycler;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.recycler.item.GoodsItem;

import java.util.ArrayList;

/**
 * Rows of a two-column list. add(GoodItem, boolean) pairs goods into GoodsItem rows: a full row
 * is added when the next goods arrives, and the last, possibly half, row when isLast is true.
 * E.g. 5 goods give rows of 2, 2 and 1. Other rows can be added as plain items.
 */
public class BaseArrayList extends ArrayList<Item> {

    /**
     * Row being filled; it may already be in the list.
     */
    private GoodsItem goodsItem = new GoodsItem();

    public void add(GoodItem goodItem, boolean isLast) {
        // A full row is added, once, when the third goods arrives, and a new row starts.
        if (goodsItem.list.size() == 2) {
            if (!contains(goodsItem)) {
                add(goodsItem);
            }
            goodsItem = new GoodsItem();
        }
        goodsItem.list.add(goodItem);
        // Without isLast true on the last call, the last row is never added; contains keeps a row
        // from being added twice.
        if (isLast && !contains(goodsItem)) {
            add(goodsItem);
        }
    }
}
