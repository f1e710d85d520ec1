package com.lanlavio.ljshop.entity;

/**
 * EventBus event asking coupon screens to reload.
 */
public class Refresh {
    /**
     * type is set once in the constructor and not checked here.
     */
    public int type;

    public Refresh(int type) {
        this.type = type;
    }
}
