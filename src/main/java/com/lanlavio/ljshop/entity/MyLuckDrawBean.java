package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.MyLuckDrawItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's prizes (lottery_activity/order_list); result may be null.
 */
public class MyLuckDrawBean {
    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Starts empty, so a result without data gives zero prizes; result itself may still be
         * null.
         */
        public List<MyLuckDrawItem> data = new ArrayList<>();
    }
}
