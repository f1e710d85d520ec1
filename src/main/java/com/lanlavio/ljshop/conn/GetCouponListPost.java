/*
 * Loads one page of the coupon list. page selects the page. parser copies the paging numbers and,
 * for each entry, the coupon fields into a CouponItem, wrapping each one in a CouponOneItem before
 * adding it to Info.list. A nonzero code or a missing result gives null, while a missing data
 * array gives an Info with an empty list.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.CouponItem;
import com.lanlavio.ljshop.recycler.item.CouponOneItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表 (coupon centre): state 0 can still be taken; type "0" means classify_id is a store id.
 */
@HttpInlet(Conn.GOOD_COUPON_LIST)
public class GetCouponListPost extends BaseAsyPostForm<GetCouponListPost.Info> {
    /**
     * Starts at 1 for the first page.
     */
    public int page = 1;

    public GetCouponListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        JSONObject result = jo.optJSONObject("result");
        if (jo.optInt("code") == 0 && result != null) {
            Info info = new Info();
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            // Testing data for null in the loop condition turns a missing array into zero
            // iterations.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                CouponItem couponItem = new CouponItem();
                couponItem.coupon_id = object.optString("coupon_id");
                couponItem.title = object.optString("title");
                couponItem.file = object.optString("file");
                couponItem.price = object.optString("price");
                couponItem.actual_price = object.optString("actual_price");
                couponItem.type = object.optString("type");
                couponItem.classify_id = object.optString("classify_id");
                // state, total_num and exchange_num are ints that read 0 when absent. The other
                // fields are strings, so a missing key gives an empty string.
                couponItem.state = object.optInt("state");
                couponItem.total_num = object.optInt("total_num");
                couponItem.exchange_num = object.optInt("exchange_num");
                CouponOneItem item = new CouponOneItem();
                // The list holds the wrappers, not the CouponItems themselves.
                item.couponItem = couponItem;
                info.list.add(item);
            }
            return info;
        }
        return null;
    }

    public static class Info {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Initialised at declaration, so parser can add items without a null check.
         */
        public List<CouponOneItem> list = new ArrayList<>();
    }
}
