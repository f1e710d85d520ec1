/*
 * Holds the state of one order being placed and is shared by the order page's adapters, which read
 * it and update its item list and summary objects in place.
 */
package com.lanlavio.ljshop.neworder;

import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization succeeds only if the class of every non-null field is also Serializable.
 */
public class NewOrderInfo implements Serializable {
    public String order_type = "1";
    public String goods_id;
    public String products_id;
    public String number;
    public Address address;
    public Constant constant;
    public String ys_time = "";
    public String price;
    public String message;
    public String goods_type;
    public String store_id;
    public int code;
    /**
     * Starts empty rather than null, so the goods adapter reports zero rows until items are added.
     */
    public List<OrderGoodItem> orderGoodItem = new ArrayList<>();
    public OrderShopItem orderShopItem;
    public OrderBottomItem orderBottomItem;
    public OrderPublicItem orderPublicItem;
}
