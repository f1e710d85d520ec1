/*
 * Holds one delivery address together with order extras such as goods, pay type and a self-pickup
 * item, and can sit in an adapter list as an Item. Each new instance loads its delivery-time
 * choices from Constancts in the constructor.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.utils.Constancts;

public class Address extends Item {
    public String address;
    public String store_id;
    public String member_address_id;
    public String sex;
    public String province;
    public String city;
    public String area;
    public String street;
    public String location_address;
    public String is_default;
    public String phone;
    public String name;
    /**
     * Coordinates are primitive doubles, so an address with no location reads as 0.0 rather than
     * null.
     */
    public double lat;
    public double lng;
    public Constant constant;
    public String goods_id;
    public String goods_price;
    public String payType;
    public String orderpayType;//0-->正常支付；1->拼团支付
    public SelfLiftingItem selfLiftingItem;
    public String is_take_default;//否  string 1  1->为门店自提，有该字段才显示配送方式
    //配送时间popwindow
    public ServicecTime servicecTimes;

    public Address() {
        servicecTimes = Constancts.getServicecTime();
    }

}
