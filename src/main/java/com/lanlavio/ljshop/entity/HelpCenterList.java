/*
 * Help center response: a list of article categories, each with an id, a title and a list of
 * articles that carry that category id. Both lists start empty.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {

    public int code;

    public List<ResultBean> result=new ArrayList<>();

    public class ResultBean {

        public int article_classify_id;
        public String title;
        public List<ArticleBean> article=new ArrayList<>();

        public class ArticleBean {

            public int article_classify_id;
            public String title;
            public int article_id;

        }
    }
}
