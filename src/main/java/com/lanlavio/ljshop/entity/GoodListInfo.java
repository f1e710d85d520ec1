/*
 * Goods list result with paging counts, a discount value and two lists that start empty: one of
 * GoodsItem rows and one of single GoodItem entries.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要封装了返回给activity的数据
 */
public class GoodListInfo {
    public int total;
    public int current_page;
    public int per_page;
    public List<GoodsItem> list=new ArrayList<>();
    public List<GoodItem>singlelist=new ArrayList<>();
    public int code;
    public String message;
    public int discount;
    /**
     * Declaring this constructor removes the default no-argument one, so every caller must pass a
     * boolean.
     */
    public GoodListInfo(boolean f){
    }
}
