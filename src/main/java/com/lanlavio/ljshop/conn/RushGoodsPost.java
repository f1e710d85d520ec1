/*
 * Loads one page of time-limited sale goods for the interval in interval_id. parser reads the
 * top-level "when" object for the sale state and time, and reads paging fields and goods from
 * "result". The header item and the empty-list placeholder are produced only for page 1, so later
 * pages add only goods.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.recycler.item.NewRimeItem;
import com.lanlavio.ljshop.recycler.item.RushGoodsInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 秒杀商品
 */
@HttpInlet("time_limit/index")
public class RushGoodsPost extends BaseAsyPostForm<RushGoodsInfo> {
    public String interval_id;
    /**
     * Starts at 1 and must be set by the caller for later pages. Both the header item and the
     * empty placeholder check it.
     */
    public int page;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> back) {
        super(back);
        page = 1;
    }

    @Override
    protected RushGoodsInfo parser(JSONObject dataObject) throws Exception {
        super.parser(dataObject);
        RushGoodsInfo info = new RushGoodsInfo();
        info.message = dataObject.optString("message");
        TOAST = info.message;
        info.code = dataObject.optInt("code");
        if (info.code == 0) {
            JSONObject result = dataObject.optJSONObject("result");
            // "when" sits beside "result" at the top level, not inside it.
            JSONObject when = dataObject.optJSONObject("when");
            NewRimeItem item = new NewRimeItem();
            if (when != null) {
                item.states = when.optString("state");
                // The 1000L literal makes the multiplication long; a time of 3600 becomes 3600000.
                // The same value is copied to current_time for every page.
                item.time = when.optInt("time") * 1000L;
                info.current_time = item.time;
                // Only the first page exposes the header item, so paging does not add a second
                // header.
                if (page == 1) info.newRimeItem = item;
            }
            if (result != null) {
                // total, per_page and current_page are passed through as returned, so the caller
                // can decide whether another page exists.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject object = data.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = object.optString("goods_id");
                        goodItem.title = object.optString("goods_name");
                        goodItem.thumb_img = object.optString("file");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.limit_price = object.optString("time_limit_price");
                        goodItem.available_sale = object.optDouble("available_sale");
                        goodItem.exchange_num = object.optDouble("exchange_num");
                        // Every good on the page gets the state string from "when", the same one
                        // shown on the header item.
                        goodItem.states = item.states;
                        info.goodItems.add(goodItem);
                    }
                } else {
                    // An empty first page gets a placeholder made of an image resource and a
                    // string resource, added in that order. An empty later page sets no
                    // placeholder and adds no goods.
                    if (page == 1) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.list.add(R.mipmap.no_passage);
                        asyList.list.add(R.string.no_good);
                        info.asyList = asyList;
                    }
                }
            }
        } else {
            return null;
        }
        return info;
    }
}
