/*
 * Shared base for responses that carry a numeric status code and a message.
 */
package com.lanlavio.ljshop.entity;

public class BaseModle {
    public int code;
    public String message;
}
