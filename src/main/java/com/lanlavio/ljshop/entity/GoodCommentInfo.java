/*
 * Comment page result with paging counts, a list of comment items that starts empty, one tab item,
 * a code and a message.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentItem;
import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要封装了返回给activity的数据
 */
public class GoodCommentInfo {
    public int current_page;
    public int per_page;
    public int total;
    public List<GoodDeatilsComentItem> list=new ArrayList<>();
    public int code;
    public GoodDeatilsComentTabItem tabItem;
    public String message;
}
