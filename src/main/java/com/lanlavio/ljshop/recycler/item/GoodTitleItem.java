/*
 * Gathers the values the title section of a goods detail page needs into public fields: prices,
 * counts and codes as strings, sale-mode and delivery switches as booleans, purchase limits as
 * ints and a duration as a long. It has no logic; whatever parses the detail response fills it and
 * the views read it directly, and GoodDistributionItem keeps a reference to one of these.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Title section of the goods detail page: prices, sale modes and purchase limits.
 */
public class GoodTitleItem extends Item {
    public String good_id;
    public String products_id;
    public String store_id;
    public String store_name;
    public String title;
    public String image;
    /**
     * The price fields below are strings, so formatting or comparing them needs a parse first.
     */
    public String shop_price;
    public String normalPrice;
    public String market_price;
    public String time_limit_price;
    public String time_advance_price;
    public String group_price;
    public String cut_price;
    public String group_num;
    public String group_success_num;
    public String cut_success_num;
    public String group_activity_id;
    public String goods_number;
    public String sale;
    public String discount;
    public String is_vip;
    public String is_distribution;
    public String is_distributor;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String app_goods_code_file;
    public String app_distribution_code_file;
    public String province;
    public String city;
    public String comeType;
    public String limit_sales_volume;
    public long continue_time;
    /**
     * These flags default to false when the parser leaves them unset.
     */
    public boolean is_advance;
    public boolean is_limit;
    public boolean is_group;
    public boolean is_bargain;
    public boolean is_shop;
    public boolean is_city;
    public boolean is_express;
    /**
     * The limit counts default to 0 when not set.
     */
    public int limit_number;
    public int limitup_number;
    public int limit_purchase;
    public int limit_purchase_used;
}
