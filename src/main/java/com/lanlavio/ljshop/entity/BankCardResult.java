/*
 * Paged bank card response that inherits code and message from BaseModle. Neither result nor its
 * card list is created with the object, so either may be null.
 */
package com.lanlavio.ljshop.entity;

import java.util.List;

public class BankCardResult extends BaseModle {
    public BankCardData result;

    public class BankCardData{
        public int current_page;
        public List<BankCardItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
