/*
 * Cut-price list result with paging counts, a GoodItem list that starts empty, and one
 * ClssfyImageItem.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {
    public  int code;
    public int total;
    public int current_page;
    public int per_page;


    public List<GoodItem> list=new ArrayList<>();
    public ClssfyImageItem clssfyImageItem;
}
