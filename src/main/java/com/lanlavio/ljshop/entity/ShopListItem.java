/*
 * A nearby store's details plus a list of its goods, each goods entry carrying its shop, group,
 * bargain and time-limited prices as strings.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A store of the nearby list, with some of its goods.
 */
public class ShopListItem {
    public String type;
    public String store_id;
    public String logo;
    public String store_name;
    public String address;
    public String collect;
    public String distance;
    public String file;
    public double lat;
    public double lng;
    /**
     * Starts as an empty list rather than null.
     */
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing ShopListItem.
     */
    public class ShopGoodsBean {
        public String goods_id;
        public String file;
        public String shop_price;
        public String is_bargain;
        public String is_limit;
        public String is_group;
        public String group_price;
        public String cut_price;
        public String time_limit_price;
    }
}
