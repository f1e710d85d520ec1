/*
 * Fetches the exchange page of one coupon_id, reads the details object into Info.Details and
 * collects the file of each goods entry into pictures. Returns null unless code is 0 and details
 * is present.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换优惠券界面
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {
    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        // details is read from the top level of the reply, not from a result object as in the list
        // requests.
        JSONObject details = jo.optJSONObject("details");
        if (info.code == 0 && details != null) {
            info.details = new Info.Details();
            info.details.coupon_id = details.optString("coupon_id");
            info.details.classify = details.optString("classify");
            info.details.type = details.optString("type");
            info.details.title = details.optString("title");
            info.details.integral = details.optString("integral");
            JSONArray goods = details.optJSONArray("goods");
            // A missing goods array leaves pictures empty; otherwise the order of the server's
            // goods is kept.
            for (int i = 0; goods != null && i < goods.length(); i++)
                info.details.pictures.add(goods.optJSONObject(i).optString("file"));
            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        /**
         * Set on every Info this parser returns, since a missing details object gives null
         * instead.
         */
        public Details details;

        /**
         * type "0" means classify is a store id, any other type a goods classify id.
         */
        public static class Details {
            public String coupon_id;
            public String classify;
            public String type;
            public String title;
            public String integral;
            /** The pictures of the goods in the coupon's scope. */
            public List<String> pictures = new ArrayList<>();
        }
    }
}
