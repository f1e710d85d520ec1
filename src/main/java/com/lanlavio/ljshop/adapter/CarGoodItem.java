/*
 * Holds one shopping-cart goods row. It extends GoodItem with public fields for cart, product,
 * store, listing and commission data, all strings except the int inventory, and they are set
 * directly because no method here assigns them.
 */
package com.lanlavio.ljshop.adapter;

import com.lanlavio.helper.adapter.GoodItem;
import com.lanlavio.helper.adapter.ShopItem;

/**
 * 名称：/购物车商品item
 *
 */
public class CarGoodItem extends GoodItem {

    public int inventory;//是这个商品的库存

    public String goods_attr;//":"规格",
    public String thumb_img;//":"缩略图",
    public String cart_id;//":"购物车ID",
    public String products_id;
    public String  title;//是购物车的title
    public String member_id;
    public String goods_classify_id;

    /*是商家属性*/
    public String store_id;
    public String store_status;
    public String is_putaway;

    public String rebate_percentage; //是分享获得佣金的比例 Y

    public String spread;


    public String attr;

    public String id;

    public String goods_id;

    public String store_name;

    public String file;

    /**
     * Only the ShopItem is passed on to GoodItem, so every field declared here keeps its default
     * (null or 0) until it is assigned.
     */
    public CarGoodItem(ShopItem shopItem) {
        super(shopItem);
    }

}
