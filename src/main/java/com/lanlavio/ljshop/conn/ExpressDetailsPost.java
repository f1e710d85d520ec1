/*
 * Loads shipment details and splits the result into a header and a trace. The header holds the
 * goods thumb, title and price plus the state, and the trace holds one LogisticsBottomItem per
 * entry. A nonzero code or a missing result yields null. Otherwise a fresh Info is returned whose
 * detail and list already exist.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.LogisticsDetailInfo;
import com.lanlavio.ljshop.recycler.item.LogisticsBottomItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shipment of an order (order_id; type "draw" for a lottery prize): its goods, its state
 * (0 in transit ... 7, see LogisticsDetailsAdapter) and its trace, newest first.
 */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressDetailsPost extends BaseAsyPost<ExpressDetailsPost.Info> {
    public String express_value;
    public String express_number;
    public String order_id;
    public String type;

    public ExpressDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        JSONObject result = jobj.optJSONObject("result");
        // Either failure returns before any Info is made.
        if (jobj.optInt("code") != 0 || result == null) return null;
        Info info = new Info();
        // Both sub-items are created here before their fields are written, so the assignments do
        // not depend on what LogisticsDetailInfo sets up itself.
        info.detail.logisticsGoodItem = new LogisticsDetailInfo.LogisticsGoodItem();
        info.detail.logisticsGoodItem.thumb = result.optString("thumb");
        info.detail.logisticsGoodItem.title = result.optString("title");
        info.detail.logisticsGoodItem.price = result.optString("price");
        info.detail.logisticsStatusItem = new LogisticsDetailInfo.LogisticsStatusItem();
        info.detail.logisticsStatusItem.state = result.optString("state");
        JSONArray list = result.optJSONArray("list");
        // The null check sits in the loop condition, so a missing list leaves info.list empty, not
        // null. Entries keep the order the server sends.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            LogisticsBottomItem item = new LogisticsBottomItem();
            item.day = o.optString("day");
            item.time = o.optString("time");
            // The trace text arrives as "context" and is stored in item.state.
            item.state = o.optString("context");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        /**
         * Initialised at declaration so parser can write into them directly.
         */
        public LogisticsDetailInfo detail = new LogisticsDetailInfo();
        public List<LogisticsBottomItem> list = new ArrayList<>();
    }
}
