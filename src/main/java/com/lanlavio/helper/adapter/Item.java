package com.lanlavio.helper.adapter;

import java.io.Serializable;

/**
 * A row of an AppRecyclerAdapter; its class picks the ViewHolder (addItemHolder).
 */
public class Item implements Serializable {
    /**
     * Rows are Serializable; fields added by subclasses must be serializable as well.
     */
    private static final long serialVersionUID = 1L;

    public Item() {
    }
}
