package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The share target of ShareAdapter: the same icon and label as recycler.item.ShareItem.
 */
public class ShareItem extends com.lanlavio.ljshop.recycler.item.ShareItem {

    /**
     * The share targets offered; the app ships no share-target icons, so the list is empty.
     */
    public static List<ShareItem> GetList(boolean sz) {
        // sz is ignored; every call returns a new empty list.
        return new ArrayList<>();
    }
}
