/*
 * Holds one order of the profit list: buyer nickname and avatar, goods name and picture, price,
 * money and order time, all strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * One order of the profit list.
 */
public class ProfitConItem extends Item {
    public String type;
    public String nickname;
    public String avatar;
    public String goods_name;
    public String file;
    public String price;
    public String money;
    public String underOrder_time;
}
