package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: a home countdown ended, reload the home data.
 */
public class TimerRefreshEvent {
}
