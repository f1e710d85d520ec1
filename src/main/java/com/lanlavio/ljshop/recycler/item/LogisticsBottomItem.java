/*
 * Holds one logistics trace entry split into day, time and state text.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A logistics trace line.
 */
public class LogisticsBottomItem extends Item {
    public String day;
    public String time;
    public String state;
}
