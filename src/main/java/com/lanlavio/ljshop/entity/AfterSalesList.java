/*
 * After-sales response holding a page of order-goods rows. Each row carries its quantity, price
 * and attributes, plus two nested parts: its refund record and the store it belongs to. Unlike
 * several sibling list beans, result is not created with the object.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    public int code;
    /**
     * Not initialised here, so it stays null until filled and must be checked before reading the
     * page.
     */
    public ResultBean result;
    public String message;

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        /**
         * Starts empty, so a page with no rows iterates zero times.
         */
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String order_goods_id;
            public String goods_name;
            public OrderGoodsRefundListBean order_goods_refund_list;

            public String status;
            public String quantity;
            public String attr;
            public String file;
            public String store_id;
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            public String goods_attr;
            public String single_price;
            public String goods_name_style;


            /**
             * Refund record keyed by its own id, and by the order-goods id it points back to.
             */
            public class OrderGoodsRefundListBean {
                /**
                 * status : 5 待处理
                 * status : 1 审核中
                 * status : 2 退款中
                 * status : 4 已完成
                 * status : 6 已拒绝
                 */

                public String status;//退款状态 1审核中，2退款中，4完成，5待处理
                public String order_goods_refund_id;
                public String order_goods_id;

            }

            /**
             * Store details shown alongside the refunded goods.
             */
            public class OrderGoodsRefundStoreBean {

                public String store_id;
                public String logo;
                public String store_name;
            }
        }
    }
}
