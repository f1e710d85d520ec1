package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A picked picture or video of the picture grid; path is its file path.
 */
public class ButtonVideoItem extends Item {
    /**
     * Nothing here records whether the path is a picture or a video.
     */
    public String path;
}
