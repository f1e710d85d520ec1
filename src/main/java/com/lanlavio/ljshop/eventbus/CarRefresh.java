package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: reload the cart badge; type 0 refreshes the count.
 */
public class CarRefresh {
    /**
     * type is stored as given; no range is checked.
     */
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
