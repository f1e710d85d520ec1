/*
 * Starts a bargain for the chosen goods, spec and price, and returns the code, message and
 * cut_activity_id of the reply.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 立即砍价
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {
    public String goods_id;
    public String goods_attr;
    public String attr;
    public String price;
    public String products_id;

    public CutNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // Info is returned whatever the code, so the dialog can show the message.
        Info info = new Info();
        info.code = jo.optInt("code");
        info.message = jo.optString("message");
        // Read whatever the code is; a missing key gives "".
        info.cut_activity_id = jo.optString("cut_activity_id");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String cut_activity_id;
    }
}
