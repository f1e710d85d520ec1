package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Time header of one of the user's evaluations.
 */
public class MyEvalauateTimeItem extends Item {
    /**
     * All three values are text and stay null until set.
     */
    public String time;
    public String evaluate;
    public String attr;
}
