/*
 * Fetches one page of after-sale records and flattens each record into three list rows: a shop
 * header, a goods row and a bottom row. This lets a single mixed Item list render the page. The
 * paging counters come from result, and any code other than 0 makes parser return null. When code
 * is 0 but result is missing or data is empty, it returns an Info with only message and code and
 * an empty list.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.AfterBottomItem;
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;
import com.lanlavio.ljshop.recycler.item.MyOrderShopItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取售后列表
 */
@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost extends BaseAsyPost<AfterSalesPost.Info> {

    public int page = 1;

    public AfterSalesPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info entity = new Info();
        entity.message = jobj.optString("message");
        entity.code = jobj.optInt("code");
        // Only code 0 yields an Info. Otherwise the message and code read above are dropped along
        // with it.
        if (entity.code == 0) {
            JSONObject job = jobj.optJSONObject("result");
            if (job != null) {
                entity.total = job.optInt("total");
                entity.per_page = job.optInt("per_page");
                entity.current_page = job.optInt("current_page");
                JSONArray jarr = job.optJSONArray("data");
                // Example: two records in data produce six rows, in the order shop, goods, bottom,
                // shop, goods, bottom.
                if (null != jarr && jarr.length() > 0) {
                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject tempObj = jarr.optJSONObject(i);
                        JSONObject order_goods_refund_store = tempObj.optJSONObject("order_goods_refund_store");
                        // The shop item, the goods item and afterBottomItem are all added to the
                        // list, in that order.
                        MyOrderShopItem myOrderShopItem = new MyOrderShopItem();
                        // Without order_goods_refund_store the shop row is still added, with its
                        // fields left at their defaults.
                        if (null != order_goods_refund_store) {
                            myOrderShopItem.goods_style = order_goods_refund_store.optString("goods_style");
                            myOrderShopItem.logo = order_goods_refund_store.optString("logo");
                            myOrderShopItem.store_id = order_goods_refund_store.optString("store_id");
                            myOrderShopItem.store_name = order_goods_refund_store.optString("store_name");
                        }
                        MyOrderGoodItem myOrderGoodItem = new MyOrderGoodItem();
                        myOrderGoodItem.file = tempObj.optString("file");
                        myOrderGoodItem.goods_name = tempObj.optString("goods_name");
                        myOrderGoodItem.attr = tempObj.optString("attr");
                        myOrderGoodItem.single_price = tempObj.optString("single_price");
                        myOrderGoodItem.quantity = tempObj.optString("quantity");

                        AfterBottomItem afterBottomItem = new AfterBottomItem();
                        afterBottomItem.state = tempObj.optString("status");
                        // The goods row and the bottom row share one order_goods_id from
                        // order_goods_refund_list. The bottom row also gets that object's refund
                        // id and the record's status.
                        myOrderGoodItem.order_goods_id = afterBottomItem.order_goods_id = tempObj.optJSONObject("order_goods_refund_list").optString("order_goods_id");
                        afterBottomItem.order_goods_refund_id = tempObj.optJSONObject("order_goods_refund_list").optString("order_goods_refund_id");
                        entity.list.add(myOrderShopItem);
                        entity.list.add(myOrderGoodItem);
                        entity.list.add(afterBottomItem);
                    }
                }
            }
            return entity;
        }
        return null;
    }


    /**
     * Inner result holder. The constructor creates the list so parser can append to it right away.
     */
    public class Info {
        public Info() {
            list = new ArrayList<>();
        }

        public String message;
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list;
    }

}
