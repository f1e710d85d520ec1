/*
 * Reads one lottery order into an Info: the order fields go into a MyLuckDrawItem, and the
 * receiver goes into name, phone and one address string. The caller sets order_id to choose the
 * order. parser needs code 0 and a result object, and returns null otherwise.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.MyLuckDrawItem;

import org.json.JSONObject;

/**
 * 抽奖订单详情; the address fields stay empty until one is set.
 */
@HttpInlet(Conn.LOTTERY_ORDER_INFO)
public class LotteryOrderInfoPost extends BaseAsyPostForm<LotteryOrderInfoPost.Info> {
    public String order_id;

    public LotteryOrderInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        JSONObject result = jo.optJSONObject("result");
        if (jo.optInt("code") == 0 && result != null) {
            Info info = new Info();
            info.item.order_id = result.optString("order_id");
            info.item.prize_title = result.optString("prize_title");
            info.item.file = result.optString("file");
            info.item.goods_type = result.optString("goods_type");
            info.item.status = result.optString("status");
            info.item.create_time = result.optString("create_time");
            info.item.express_value = result.optString("express_value");
            info.item.express_number = result.optString("express_number");
            // Without an address object, name, phone and address keep their "" defaults, so
            // readers get empty text rather than null.
            JSONObject address = result.optJSONObject("address");
            if (address != null) {
                info.name = address.optString("name");
                info.phone = address.optString("phone");
                // The parts are joined with no separator. For example, province "A", city "B",
                // area "C", street "" and address "12" give "ABC12".
                info.address = address.optString("province") + address.optString("city") + address.optString("area")
                        + address.optString("street") + address.optString("address");
            }
            return info;
        }
        return null;
    }

    public static class Info {
        public MyLuckDrawItem item = new MyLuckDrawItem();
        public String name = "";
        public String phone = "";
        public String address = "";
    }
}
