/*
 * Paged response of CollectShopItem rows. Neither result nor its data list is created with the
 * object, so both may be null.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<CollectShopItem> data;
    }
}
