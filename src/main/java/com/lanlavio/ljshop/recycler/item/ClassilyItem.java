/*
 * A category entry with its parent and advert ids; isSelect marks the tab shown as chosen.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A category tab entry, selectable.
 */
public class ClassilyItem extends Item {
    public String id;
    public String title;
    public String parenTid;
    public String adv_id;
    public boolean isSelect;
}
