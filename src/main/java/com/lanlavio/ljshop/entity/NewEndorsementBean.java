/*
 * Wraps a list of goods under result.data, each with an id, name, image file and shop price. The
 * DataBean fields are private with no setters, so they are only filled by mapping, and their names
 * must match the answer's keys.
 */
package com.lanlavio.ljshop.entity;

import java.util.List;

public class NewEndorsementBean {

    public ResultBean result;

    public static class ResultBean {

        public List<DataBean> data;

        public static class DataBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
