package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: a service tag of the goods was tapped.
 */
public class TagClickEvent {
}
