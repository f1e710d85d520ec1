/*
 * Holds one pickup time as text for a single list row.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Pickup time line.
 */
public class LiftingTimeItem extends Item {
    public String time;
}
