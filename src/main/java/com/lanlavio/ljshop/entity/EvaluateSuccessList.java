/*
 * Evaluated-order page response in which every nested class implements Serializable, so the whole
 * tree can be serialized together. The nested classes are inner rather than static, so serializing
 * a row also serializes the objects that enclose it. Each row holds an order and store id, a
 * refund flag, the store and its evaluated goods.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;
import com.lanlavio.ljshop.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean implements Serializable {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean implements Serializable {

            public String order_attach_id;
            public String store_id;
            public String has_refund;
            public MyOrderShopItem store_list;
            /**
             * Declared as ArrayList rather than List, so the field's own type is Serializable.
             */
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();

        }
    }
}
