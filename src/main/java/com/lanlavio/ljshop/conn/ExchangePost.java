package com.lanlavio.ljshop.conn;

import com.lanlavio.ljshop.entity.Address;

/**
 * Holds the points-exchange order result shown by OrderConfirmAddressAdapter; nothing sends this
 * request itself.
 */
public class ExchangePost {

    public static class Info {
        /**
         * The only content; null until someone assigns it.
         */
        public Address address;
    }
}
