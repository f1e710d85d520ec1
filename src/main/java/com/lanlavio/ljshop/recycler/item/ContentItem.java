package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.CarItem;

/**
 * A collected article; isDelete comes from CarItem.
 */
public class ContentItem extends CarItem {
    public String article_id;
    public String title;
    public String file;
    /**
     * collect and is_invalid are strings, not booleans; compare their text with equals.
     */
    public String collect;
    public String date_time;
    public String is_invalid;
}
