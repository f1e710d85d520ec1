/*
 * One page of the user's reviews: paging numbers plus a list in which each entry bundles its time
 * row, comment row and goods row items.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentItem;
import com.lanlavio.ljshop.recycler.item.MyEvalauateTimeItem;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo {
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public List<Evaluate> list = new ArrayList<>();

    public class Evaluate {
        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public GoodItem goodItem;
    }
}
