/*
 * A third-level category title; isSelect flags the one currently picked.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Third-level category title, selectable.
 */
public class ClssfyThreeTitleItem extends Item {
    public String title;
    public boolean isSelect;
}
