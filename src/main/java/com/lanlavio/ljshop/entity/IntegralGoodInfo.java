/*
 * Points goods result that is an adapter Item with its own code and message. AdvertItem is created
 * with the object, so it exists on every new instance.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.recycler.item.AdvertItem;

public class IntegralGoodInfo  extends Item{
    public String add_number;//加入数量
    public String integral;
    public String integral_name;
    public String price;
    public String url;//url广告跳转
    public String message;
    public String id;
    // 位置滑动
    public AdvertItem advertItem=new AdvertItem();
    public int code;

}
