package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: the cart changed on the confirm-order screen.
 */
public class CarCarRefresh {
    /**
     * CarFragment reloads on this event whatever type holds.
     */
    public int type;

    public CarCarRefresh(int type) {
        this.type = type;
    }
}
