package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: switch the main screen to the tab at position.
 */
public class MainItem {
    /**
     * position is not range-checked against the tab count here.
     */
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
