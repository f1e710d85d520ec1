package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: reload the list from page.
 */
public class Page {
    /**
     * page is text, not an int, so parse it before any numeric use.
     */
    public String page;

    public Page(String page) {
        this.page = page;
    }
}
