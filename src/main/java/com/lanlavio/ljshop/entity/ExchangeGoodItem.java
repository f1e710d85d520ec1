/*
 * Points-exchange goods record with its order, price, status and shipping fields. Sale_number
 * defaults to "0" and impletionList starts empty, so neither is null on a new instance.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {

    public String integral_order_id;
    public String integral_id;
    public String integral_name;
    public String integral;
    public String file;
    public String status;
    public String price;
    public String attr;
    public String sale_number="0";
    public String express_name;
    public String express_number;
    public String express_value;
    public List<String> impletionList=new ArrayList<>();
}
