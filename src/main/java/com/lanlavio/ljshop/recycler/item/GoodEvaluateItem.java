package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Latest evaluation shown on the goods detail page.
 */
public class GoodEvaluateItem extends Item {
    public String commentNumber;
    public String nickname;
    public String pic;
    public String attr;
    public String comment;
    public String time;
    public String is_anonymous;
    /**
     * start is the only int here and defaults to 0.
     */
    public int start;
}
