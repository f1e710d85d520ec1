/*
 * Fetches the store order named by order_attach_id and builds it with OrderListPost.order, the
 * same reader the order list uses, so list rows and details share one Order shape.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One store order with its goods, totals and receiver.
 */
@HttpInlet(Conn.MY_ORDER_DETAILS)
public class MyOrderDetailsPost extends BaseAsyPost<OrderListPost.Order> {
    public String order_attach_id;

    public MyOrderDetailsPost(AsyCallBack<OrderListPost.Order> callBack) {
        super(callBack);
    }

    @Override
    protected OrderListPost.Order parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Both a nonzero code and a missing result object give null.
        if (jobj.optInt("code") != 0 || jobj.optJSONObject("result") == null) return null;
        return OrderListPost.order(jobj.optJSONObject("result"));
    }
}
