/*
 * Paged article list whose rows are ShopDynimicItem entries. The nested result is static, so it is
 * built without an outer instance, and its data list starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    public int code;
    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<ShopDynimicItem> data = new ArrayList<>();
    }
}
