/*
 * Collected-article page result: a list of adapter Items that starts empty, plus code, message and
 * paging counts.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏文章list
 */
public class CollectArticleListInfo {
    public List<Item>list=new ArrayList<>();
    public int code;
    public String message;
    public int current_page;
    public int per_page;
    public int total;
}
