package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Money summary of an order detail.
 */
public class InstructionsOrderMoneyItem extends Item {
    /**
     * The amounts are strings; parse them before any sum or comparison.
     */
    public String goodmoney;
    public String couponmoney;
    public String pocketmoney;
    public String jf;
    public String payMoney;
}
