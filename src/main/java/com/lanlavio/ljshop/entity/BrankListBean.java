/*
 * Paged response of ShopListItem rows. Result and its list are created with the object, so both
 * exist before any data arrives.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<ShopListItem> data = new ArrayList<>();

    }
}
