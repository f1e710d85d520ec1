/*
 * Group-buy detail result with paging counts, a list of GoodsItem rows that starts empty, and one
 * CollinglItem.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.CollinglItem;
import com.lanlavio.ljshop.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {
    public String message;
    public int code;
    public int per_page;
    public int current_page;
    public int total;
    public List<GoodsItem> list = new ArrayList<>();
    public CollinglItem collinglItem;
    public int stillleft;//当前团还差多少人数拼成
    //当前拼团的标识
    public String group_activity_attach_id="";//这个是拼团id 详情的列表单个item 跳转详情传活动id
    public String member_id="";
}
