/*
 * Action response with a string result, cut and group activity ids, and data holding an order
 * number. Address_id defaults to "8" when not set.
 */
package com.lanlavio.ljshop.entity;

public class Info {

    public int code;
    public String message;
    public String result;
    public String cut_activity_id;

    public DataBean data;
    public String group_activity_attach_id;
    public class DataBean {

        public String order_number;
        public String address_id="8";
    }
}
