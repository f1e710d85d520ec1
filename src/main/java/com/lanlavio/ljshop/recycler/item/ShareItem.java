package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A share target: icon and label.
 */
public class ShareItem extends Item {
    public int imageId;
    public String name;

    /**
     * The share targets offered. The app ships no share-target icons, so the list is empty.
     */
    public static List<ShareItem> GetList() {
        // A new list on every call, so callers may add to it freely.
        return new ArrayList<>();
    }
}
