package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Rush-buy session: state and end time.
 */
public class NewRimeItem extends Item {
    public String states;
    /**
     * time is a long, so values past Integer.MAX_VALUE fit.
     */
    public long time;
}
