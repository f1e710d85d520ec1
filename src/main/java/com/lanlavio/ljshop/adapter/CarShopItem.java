package com.lanlavio.ljshop.adapter;

import com.lanlavio.helper.adapter.ShopItem;

/**
 * 购物车店铺item: the store header of its cart lines.
 */
public class CarShopItem extends ShopItem {
    /**
     * Copied onto every CarGoodItem of this store when the cart is parsed.
     */
    public String store_id;
    public String store_name;
    public String logo;
}
