package com.lanlavio.ljshop.eventbus;

import com.lanlavio.ljshop.recycler.item.GoodTitleItem;

/**
 * EventBus event from a goods detail block asking the goods screen to show section progress.
 */
public class ScrollProgress {
    public int progress;
    /**
     * The constructor does not set titleItem, so it stays null unless assigned.
     */
    public GoodTitleItem titleItem;

    public ScrollProgress(int progress) {
        this.progress = progress;
    }
}
