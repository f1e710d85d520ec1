/*
 * Goods list result holding a GoodsItem list that starts empty, paging counts and a code.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
  public List<GoodsItem> list = new ArrayList<>();
    public int total;
    public int current_page;
    public int per_page;
    public int code;
}
