package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Goods and reason of a refund detail.
 */
public class RefundDetailBottomItem extends Item {
    public String title;
    public String thumb;
    public String attr;
    /**
     * number and money are text; parse them before any arithmetic.
     */
    public String number;
    public String money;
    public String reason;
    public String no;
    public String time;
}
