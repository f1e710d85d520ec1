package com.lanlavio.ljshop.eventbus;

import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.ServicecTime;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;

/**
 * EventBus event: something on the confirm-order screen changed. A non-empty type asks for a new
 * address, a non-empty paytype a new delivery mode.
 */
public class ConfirmOrderChange {
    /**
     * Both default to empty, not null, so an unset field means no request.
     */
    public String type = "";
    public String paytype = "";
    /**
     * The remaining fields stay null unless the sender sets them.
     */
    public Address address;
    public ServicecTime servicecTime;
    public OrderGoodItem orderGoodItem;
    public OrderPublicItem orderPublicItem;
    public OrderBottomItem orderBottomItem;
}
