package com.lanlavio.ljshop.eventbus;

import com.lanlavio.ljshop.entity.Address;

/**
 * EventBus event: the address list changed; type 0 reloads it.
 */
public class AddressResult {
    public int type;
    /**
     * address is not checked here and may be null.
     */
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
