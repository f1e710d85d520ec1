/*
 * Loads the state of one group-buy team by group_activity_attach_id and copies the result fields
 * into Info. It gives null unless code is 0 and a result object is present.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 拼团详情: status "1" open, "2" succeeded (full), "3" failed; surplus_num places left.
 */
@HttpInlet(Conn.COLLAGE_DETAILS)
public class CollageDetailsPost extends BaseAsyPostForm<CollageDetailsPost.Info> {
    public String group_activity_attach_id;

    public CollageDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        JSONObject result = jo.optJSONObject("result");
        // Checking result as well as code lets a code-0 reply that lacks result give null instead
        // of failing on the field reads.
        if (jo.optInt("code") == 0 && result != null) {
            Info info = new Info();
            info.group_activity_attach_id = result.optString("group_activity_attach_id");
            info.goods_id = result.optString("goods_id");
            info.goods_name = result.optString("goods_name");
            info.file = result.optString("file");
            // Price and group size stay as the server's strings; no number conversion is done.
            info.group_price = result.optString("group_price");
            info.group_num = result.optString("group_num");
            info.status = result.optString("status");
            // surplus_num is the only field read as an int, so a missing value gives 0.
            info.surplus_num = result.optInt("surplus_num");
            return info;
        }
        return null;
    }

    public static class Info {
        public String group_activity_attach_id;
        public String goods_id;
        public String goods_name;
        public String file;
        public String group_price;
        public String group_num;
        public String status;
        public int surplus_num;
    }
}
