package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: a security setting (pay password, login password, phone) has been set.
 */
public class SecurityType {
}
