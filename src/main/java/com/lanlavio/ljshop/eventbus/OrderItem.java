package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: closes the refund type screen.
 */
public class OrderItem {
}
