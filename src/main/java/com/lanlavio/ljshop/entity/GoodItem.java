/*
 * Goods record used across list, cart, detail, group-buy, cut-price and points code. It extends
 * the adapter Item and implements Serializable, so the same object can sit in a list and be
 * serialized. Several flag fields default to the string "0", come defaults to 1, and every list
 * starts empty. A fresh instance therefore has fixed defaults instead of nulls in those fields.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable{
    public String id;
    /**
     * Price, products_id and cart_id start as empty strings rather than null, unlike most other
     * string fields here.
     */
    public String price = "";
    public String thumb_img;
    public double exchange_num;
    public String products_id = "";
    public String cart_id = "";
    public String store_id;
    public String member_id;
    public String title;
    //买家须知
    public String states;
    public String attr;
    public String number;
    public String goods_number;

    public String up_shelf_time;
    public String market_price;
    public String shop_price;
    public String limit_price;//限时抢购价格，传递进来
    public String down_shelf_time;
    public String sales_volume;
    public String integral;
    /**
     * These are primitive numbers, so missing values read as 0.
     */
    public float integral_ratio;
    public int discount;
    public int star;
    //自己定义
    public boolean tabShop;
    public String shop;
    public String shopName;
    public List<String> impletionList = new ArrayList<>();
    //购物车购买
    public int cart_number;
    public String cart_file;//购物车图片
    //商品状态
    public String freight_status;//配送方式 1物流2同城3自提4送货
    //售后
    public double available_sale;
    //拼团专用，显示是否在拼团 0:否1:是
    public String is_group = "0";
    //拼团专用，拼团活动
    public String group_num;
    public String time_advance_price;
    /**
     * 砍价需要的字段
     */
    //0否1是
    public String is_bargain = "0";
    public String cut_price;
    //我的拼团已经拼成的团
    public String group_success_num;
    public String sale_num;
    public String group_price;
    //: 是否限时购买 0:否1:是
    public String is_limit = "0";

    public String service_label;
    public String type;
    //是否新品推荐
    public String is_advance;
    //是否vip,1,是,0,不是
    public String is_vip;

    //属性实体
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    //1详情商品进来，2详情相似产品进去，3详情看了还看进去，当前看了看进去，搜索进来,3购物车点击进入，4首页banner广告，
    public int come=1;//分享的先默认传递1，表示是详情商品进去
    //移动版 0：否 1：是
    public String is_distributor="0";
    //当前级别
    public String is_distribution="0";

    //标签实体
    public List<TagEntity> tagList = new ArrayList<>();
    /**
     * Leaves every field at its declared default.
     */
    public GoodItem() {

    }
    /**
     * Sets only the thumbnail and id; every other field keeps its declared default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }


}
