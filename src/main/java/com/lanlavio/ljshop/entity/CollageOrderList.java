/*
 * Paged response of CollageOrderItem rows. Result starts null; once a result exists, its data list
 * starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<CollageOrderItem> data = new ArrayList<>();


    }
}
