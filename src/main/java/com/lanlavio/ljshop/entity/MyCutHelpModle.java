package com.lanlavio.ljshop.entity;

/**
 * Result of helping a friend's bargain; random_price is the amount cut.
 */
public class MyCutHelpModle {
    public int code;
    public String message;
    /**
     * random_price is text; an absent value stays null, not zero.
     */
    public String random_price;
}
