/*
 * Paged order response that is itself an adapter Item. Each row holds an order attach id, a store
 * name and a total price as strings. Neither result nor data is created with the object.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item{

    public int code;
    public String message;

    public ResultBean result;

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<DataBean> data;

        public class DataBean {

            public String order_attach_id;
            public String store_name;
            public String total_price;
        }
    }
}
