package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.BottomItem;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.eventbus.Invoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer of one store in a confirm-order list: message, delivery choice, invoice and pickup points.
 * count and total come from the bottom item base.
 */
public class OrderBottomItem extends BottomItem {
    public String message;
    public String paytype;
    public String default_express_type;
    public String express_freight_price;
    public String city_freight_price;
    public String city_freight_msg;
    public String goods_weight;
    public String is_added_value_tax;
    public String store_id;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    /**
     * Created per instance, so every store footer has its own Invoice and none is shared between
     * stores.
     */
    public Invoice invoice = new Invoice();
    public List<SelfLiftingItem> list = new ArrayList<>();

    /**
     * The base needs the owning OrderShopItem, and there is no no-argument constructor.
     */
    public OrderBottomItem(OrderShopItem shopItem) {
        super(shopItem);
    }
}
