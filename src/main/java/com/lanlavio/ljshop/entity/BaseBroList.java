/*
 * Builds a list of adapter Items that packs group entries two per CollageingGroup row.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.recycler.item.CollageBroItem;

import java.util.ArrayList;

/**
 * 做出 2  1   格式
 */
public class BaseBroList extends ArrayList<Item> {
    private CollageingGroup goodsItem;//那个布局添加一个
    /**
     * Adds the entry to the pending row, first flushing that row if it already holds two. When
     * isAll is true, the pending row is added and cleared. Example: three calls, with isAll true
     * on the last, give rows of 2 and 1.
     */
    public void add(CollageBroItem.CollageingGroupList list,boolean isAll){
        if(goodsItem==null){
            goodsItem=new CollageingGroup();
        }
        if(goodsItem.list.size()==2){
            add(goodsItem);
            goodsItem=new CollageingGroup();
        }
        goodsItem.list.add(list);
        if(isAll){//最后一个
            add(goodsItem);
            goodsItem=null;
        }
    }
}
