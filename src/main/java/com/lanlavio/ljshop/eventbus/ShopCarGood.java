package com.lanlavio.ljshop.eventbus;

/**
 * EventBus event: the cart contents changed.
 */
public class ShopCarGood {
    /**
     * goodItem is untyped; CarFragment reloads without reading it or type.
     */
    public Object goodItem;
    public String type;

    public ShopCarGood(Object goodItem, String type) {
        this.goodItem = goodItem;
        this.type = type;
    }
}
