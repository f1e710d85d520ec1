package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: a rush-buy countdown has run out.
 */
public class RushTimeOverEvent {
}
