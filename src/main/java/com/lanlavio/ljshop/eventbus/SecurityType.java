package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: the pay password has been set.
 */
public class SecurityType {
}
