package com.lanlavio.ljshop.entity;

/**
 * my/getInState: result.in_state is the merchant application state ("0" none, "1" under review).
 */
public class MyStateModel {
    public int code;
    public String message;
    public Result result;

    public class Result {
        /**
         * Kept as text; compare it with "0" and "1", not as a number.
         */
        public String in_state;
    }
}
