/*
 * Right-side category result with a code, a message and three lists that all start empty: generic
 * adapter Items, ClassilyItem entries and ClssfyThreeTitleItem entries.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClssfyThreeTitleItem;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {
    public int code;
    public String message;
    public List<Item>list=new ArrayList<>();
    public List<ClassilyItem>classilyItems=new ArrayList<>();
    public List<ClssfyThreeTitleItem>clssfyThreeTitleItems=new ArrayList<>();
}
