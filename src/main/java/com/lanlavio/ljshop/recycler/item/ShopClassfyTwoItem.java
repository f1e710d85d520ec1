/*
 * Holds a row of store sub-categories in a list that starts empty; each Child carries an id, a
 * store id and a title.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of two store sub-categories.
 */
public class ShopClassfyTwoItem extends Item {
    public List<Child> list = new ArrayList<>();

    /**
     * The list itself does not cap how many children a row holds.
     */
    public static class Child implements Serializable {
        public String id;
        public String store_id;
        public String title;
    }
}
