package com.lanlavio.ljshop.eventbus;

/**
 * Route event held by MainActivity.
 */
public class RouteEvent {
}
