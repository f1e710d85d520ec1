package com.lanlavio.ljshop.view;

import com.lanlavio.ljshop.recycler.item.ClassilyItem;

/**
 * Holds the callback of a category strip (see GoodTypeListView).
 */
public class ClassilyTabView {

    /**
     * Receives the tapped category after GoodTypeListView has marked it selected.
     */
    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }
}
