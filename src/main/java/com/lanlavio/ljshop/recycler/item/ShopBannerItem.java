package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Recommended goods banner of a store.
 */
public class ShopBannerItem extends Item {
    /**
     * Plain holder; both fields stay null until set.
     */
    public String goods_id;
    public String recomme_file;
}
