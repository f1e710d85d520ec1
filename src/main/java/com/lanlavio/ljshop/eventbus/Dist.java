package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: the user has become a spokesperson.
 */
public class Dist {
}
