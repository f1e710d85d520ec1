package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: the login state changed (state 0 logged out); token is the current session token.
 */
public class UserInfo {
    /**
     * Fields stay 0 and null until set, and 0 reads as logged out.
     */
    public int state;
    public String token;
}
