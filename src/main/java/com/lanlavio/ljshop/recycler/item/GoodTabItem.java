package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommend and ranking goods of the store, shown under the goods detail.
 */
public class GoodTabItem extends Item {
    public String shop_id;
    public String goods_classfy_id;
    /**
     * Both lists start empty, so a tab with nothing to show has size zero, not null.
     */
    public List<GoodItem> recommend = new ArrayList<>();
    public List<GoodItem> ranking = new ArrayList<>();
}
