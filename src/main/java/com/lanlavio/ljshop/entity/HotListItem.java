/*
 * Paged article list whose result and data list are both created with the object. Each row holds
 * an article id, file, title, goods count and hits, all as strings.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    public int code;
    public ResultBean result=new ResultBean();

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<DataBean> data=new ArrayList<>();

        public class DataBean {

            public String article_id;
            public String file;
            public String title;
            public String goods_number;
            public String hits;

        }
    }
}
