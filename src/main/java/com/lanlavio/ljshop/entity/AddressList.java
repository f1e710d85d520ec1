/*
 * Paged address response whose result and Address list are created with the object, so both are
 * non-null on a fresh instance.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {
    public int code;
    public ResultBean result=new ResultBean();
    //result
    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;

        public int total;
        public List<Address> data=new ArrayList<>();
    }
}
