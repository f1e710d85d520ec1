/*
 * Fetches one page of the member's store orders, filtered by status and keyword, and turns each
 * one into an Order. parser checks code, copies the paging counts, and hands each data entry to
 * the static order method, which MyOrderDetailsPost also uses. order flattens the shop, the
 * receiver, the take point and the goods lines into one Order, keeping goods and goodsStatus
 * index-aligned.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;
import com.lanlavio.ljshop.recycler.item.MyOrderShopItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * My orders, one store order each: status "" all, 0 cancelled, 1 unpaid, 2 paid, 3 shipped,
 * 4 received; keyword searches order numbers and goods names.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderListPost extends BaseAsyPost<OrderListPost.Info> {
    /**
     * page starts at 1. status and keyword start as "", which the class comment gives as all
     * orders with no search.
     */
    public int page = 1;
    public String status = "";
    public String keyword = "";

    public OrderListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        info.code = jobj.optInt("code");
        info.message = jobj.optString("message");
        // Only a code-0 reply yields an Info; any other code returns null.
        if (info.code != 0) return null;
        JSONObject result = jobj.optJSONObject("result");
        // With no result object, an Info with zero counts and an empty list is returned.
        if (result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) info.list.add(order(data.optJSONObject(i)));
        }
        return info;
    }

    /** One store order of order/orderList or order/orderDetails. */
    public static Order order(JSONObject o) {
        Order order = new Order();
        order.order_attach_id = o.optString("order_attach_id");
        order.order_number = o.optString("order_number");
        order.status = o.optString("status");
        order.total_price = o.optString("total_price");
        order.goods_price = o.optString("goods_price");
        order.freight = o.optString("freight");
        order.discount_price = o.optString("discount_price");
        order.coupon_price = o.optString("coupon_price");
        order.platform_price = o.optString("platform_price");
        order.create_time = o.optString("create_time");
        order.order_details = o.optString("order_details");
        order.message = o.optString("message");
        order.distribution_type = o.optInt("distribution_type");
        order.goods_count = o.optInt("goods_count");
        order.express_name = o.optString("express_name");
        order.express_number = o.optString("express_number");
        order.group_activity_attach_id = o.optString("group_activity_attach_id");
        order.shop.store_id = o.optString("store_id");
        order.shop.store_name = o.optString("store_name");
        order.shop.logo = o.optString("logo");
        // The receiver is read from "address" when that key exists and from "contact" otherwise. A
        // value that is not an object gives null and skips the block.
        JSONObject to = o.optJSONObject(o.has("address") ? "address" : "contact");
        if (to != null) {
            // Name and phone are joined with four spaces; for example, "A" and "123" give "A
            // 123".
            order.receiver = to.optString("name") + "    " + to.optString("phone");
            // Region parts are concatenated with no separator, in the same way as the address list
            // rows.
            order.address = to.optString("province") + to.optString("city") + to.optString("area") + to.optString("street") + to.optString("address");
        }
        JSONObject take = o.optJSONObject("take");
        // A take object overrides any address set above with take_name, a space, and its own
        // address.
        if (take != null) order.address = take.optString("take_name") + " " + take.optString("address");
        JSONArray goods = o.optJSONArray("goods");
        // goods and goodsStatus are filled in the same loop, so index i in one list matches index
        // i in the other.
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject g = goods.optJSONObject(i);
            MyOrderGoodItem item = new MyOrderGoodItem();
            item.order_goods_id = g.optString("order_goods_id");
            item.goods_name = g.optString("goods_name");
            item.file = g.optString("file");
            item.attr = g.optString("attr");
            item.quantity = g.optString("quantity");
            item.single_price = g.optString("single_price");
            order.goods.add(item);
            order.goodsStatus.add(g.optString("status"));
        }
        return order;
    }

    public static class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<Order> list = new ArrayList<>();
    }

    /**
     * order sets each of these strings through optString, so missing keys read as "". receiver and
     * address start as "" because they are set only when a matching object is present.
     */
    public static class Order {
        public String order_attach_id, order_number, status, total_price, goods_price, freight, discount_price, coupon_price,
                platform_price, create_time, order_details, message, express_name, express_number, receiver = "", address = "";
        /** The group of a paid group order, else "". */
        public String group_activity_attach_id;
        /**
         * Read with optInt, so absent or non-numeric values give 0.
         */
        public int distribution_type, goods_count;
        public MyOrderShopItem shop = new MyOrderShopItem();
        public List<MyOrderGoodItem> goods = new ArrayList<>();
        /** The after-sales status of each goods line ("1" none yet). */
        public List<String> goodsStatus = new ArrayList<>();
    }
}
