package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * An entry of the home grid.
 */
public class NewHomeBannerBean extends Item {
    public String title;
    /**
     * img holds text, not a loaded image.
     */
    public String img;
}
