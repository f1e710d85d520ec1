/*
 * Loads one page of the coupon-center exchange list and wraps each coupon in one of two list items
 * by its state: CouponFiveItem for state 0, CouponSixItem otherwise. Both wrappers carry the same
 * CouponItem with all its fields. Returns null unless code is 0 and result is present.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.CouponFiveItem;
import com.lanlavio.ljshop.recycler.item.CouponItem;
import com.lanlavio.ljshop.recycler.item.CouponSixItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心兑换
 */
@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {
    /**
     * Page to ask for; 1 is the first page.
     */
    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        // code is stored in Info, but any Info this parser returns has code 0.
        info.code = jo.optInt("code");
        JSONObject result = jo.optJSONObject("result");
        // A non-zero code gives null.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            // A missing data array still returns the Info, with paging numbers and an empty list.
            JSONArray data = result.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    CouponItem couponItem = new CouponItem();
                    couponItem.coupon_id = object.optString("coupon_id");
                    couponItem.title = object.optString("title");
                    couponItem.file = object.optString("file");
                    // Price, actual price and integral stay as the server's strings.
                    couponItem.price = object.optString("price");
                    couponItem.actual_price = object.optString("actual_price");
                    couponItem.integral = object.optString("integral");
                    // state is read with optInt, so a coupon without state counts as 0 and takes
                    // the CouponFiveItem branch.
                    couponItem.state = object.optInt("state");
                    // State 0 can still be exchanged and gets the card with the exchange button.
                    if (couponItem.state == 0) {
                        CouponFiveItem item = new CouponFiveItem();
                        item.couponItem = couponItem;
                        info.list.add(item);
                    } else {
                        // Any other state, for example 1 or 2, takes the CouponSixItem card.
                        CouponSixItem item = new CouponSixItem();
                        item.couponItem = couponItem;
                        info.list.add(item);
                    }
                }
            }
            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public List<Item> list = new ArrayList<>();
    }
}
