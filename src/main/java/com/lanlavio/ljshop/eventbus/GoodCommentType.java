package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: a comment filter tab was chosen.
 */
public class GoodCommentType {
    /**
     * type is stored as given; no range is checked.
     */
    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
