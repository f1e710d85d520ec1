/*
 * A collected goods with its price for each sale type (shop, group, bargain, time-limited) and its
 * flags. Every field is a string except discount and the attribute list. The GoodItem constructor
 * takes the owning ShopItem, and BrowseHistoryItem passes null.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.GoodItem;
import com.lanlavio.helper.adapter.ShopItem;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A collected goods; price comes from GoodItem.
 */
public class CollectGoodItem extends GoodItem {
    public String collect_goods_id;
    public String goods_id;
    public String goods_name;
    public String store_id;
    public String file;
    public String cart_file;
    public String shop_price;
    public String goods_number;
    public String is_invalid;
    public String is_putaway;
    public String is_vip;
    public String is_group;
    public String is_bargain;
    public String limit_state;
    public String group_num;
    public String group_price;
    public String cut_price;
    public String time_limit_price;
    public int discount;
    /**
     * Starts empty rather than null, so attributes can be added directly.
     */
    public List<GoodAttributeEntity> attrList = new ArrayList<>();

    public CollectGoodItem(ShopItem shopItem) {
        super(shopItem);
    }
}
