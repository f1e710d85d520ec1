/*
 * Article detail response with a title, web content, file, attention state and linked goods. Each
 * goods entry carries its shop, market, group, cut and limited-time prices, alongside string flags
 * for vip, group, cut-price and limit.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public String article_id;
        public String title;
        public String web_content;
        public String file;
        public String attention_state;
        /**
         * Starts empty, so once a result exists, an article with no linked goods gives an empty
         * list rather than null.
         */
        public List<GoodsBean> goods=new ArrayList<>();

        public class GoodsBean {

            public String goods_id;
            public String goods_name;
            public String shop_price;
            public String market_price;
            public String file;
            public String is_vip;
            public String group_price;
            public String is_group;
            public String is_bargain;
            public String cut_price;
            public String time_limit_price;
            public String is_limit;

        }
    }
}
