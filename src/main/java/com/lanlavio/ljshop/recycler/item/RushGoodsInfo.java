/*
 * Plain result object, not an Item, filled from a rush-buy response: status code and message,
 * paging counts, current_time, the session header, an AsyViewLayout list and the goods. goodItems
 * starts empty, so a page with no goods iterates zero times.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed rush-buy page: the session header and its goods.
 */
public class RushGoodsInfo {
    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public long current_time;
    public NewRimeItem newRimeItem;
    public AsyViewLayout.AsyList asyList;
    public List<GoodItem> goodItems = new ArrayList<>();
}
