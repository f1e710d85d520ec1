package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: contact the seller about an order.
 */
public class ContactItem {
}
