/*
 * Paged points-detail response whose result and row list are created with the object, so both are
 * non-null on a fresh instance.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {

    public int code;
    public ResultBean result=new ResultBean();

    public class ResultBean {

        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<IntegralDetailModle> data =new ArrayList<>();


    }
    /**
     * Each detail row is an adapter Item holding type, price, integral, describe and create time
     * as strings. It is an inner class, so each row needs an outer bean instance.
     */
    public class IntegralDetailModle extends Item{

        public String type;
        public String price;
        public String integral;
        public String describe;
        public String create_time;
    }
}
