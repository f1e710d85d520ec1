/*
 * Collects what one goods-detail response yields: the code and goods-wide values (ids, shelf
 * state, purchase limits, discount), plus one item for each section of the detail page. The
 * section items and tagEntityList stay null until set, while attrs starts as an empty list.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed goods detail: the sections of the detail page and the goods-wide values.
 */
public class GoodDetailInfo extends Item {
    public int code;
    public int discount;
    public String goods_id;
    public String store_id;
    public String is_own_shop;
    public String carImage;
    public String rong_id;
    public String collect;
    public String group_success_num;
    public String attr;
    public String Goods_introduce;
    public int is_putaway;
    public int limit_depository_num;
    public int limit_sales_volume;
    public int limit_purchase;
    public int limit_number;
    public int limit_purchase_used;
    public AdvertItem advertItem;
    public GoodTitleItem goodTitleItem;
    public GoodEndormengItem goodEndormengItem;
    public GoodDistributionItem distributionItem;
    public GoodCouponItem goodCouponItem;
    public GoodPromotionItem goodPromotionItem;
    public GoodParameterItem goodParameterItem;
    public CollageBroItem collageBroItem;
    public GoodEvaluateItem goodEvaluateItem;
    public GoodShopItem shopItem;
    public GoodTabItem goodTabItem;
    public List<TagEntity> tagEntityList;
    public List<GoodAttributeEntity> attrs = new ArrayList<>();
}
