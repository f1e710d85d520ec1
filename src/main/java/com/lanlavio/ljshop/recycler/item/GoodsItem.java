package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a two-column goods list: up to two goods.
 */
public class GoodsItem extends Item {
    /**
     * Nothing here caps the list at two entries; whoever fills it must keep that limit.
     */
    public List<GoodItem> list = new ArrayList<>();
}
