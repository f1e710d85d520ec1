/*
 * Paged response of CutOrderItem rows. Result starts null; once a result exists, its data list
 * starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<CutOrderItem> data = new ArrayList<>();

    }
}
