package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: pick the month of the profit list.
 */
public class ProfitMonth {
}
