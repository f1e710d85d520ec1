/*
 * Loads one bargain activity by cut_activity_id. code and message are always copied, while the
 * activity fields and the helper list are read from the top level of the reply only when code is
 * 0. On failure the Info carries just code and message, with the other strings null and an empty
 * cutMembers list. It extends BaseAsyPost, not the form variant.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价详情
 */
@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsGet extends BaseAsyPost<CutDetailsGet.Info> {
    public String cut_activity_id;

    public CutDetailsGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        info.message = jo.optString("message");
        // Info is returned whatever the code, so the screen can show the message.
        if (info.code == 0) {
            // With code 0 every string field is set, and a missing key gives "" rather than null.
            info.cut_activity_id = jo.optString("cut_activity_id");
            info.status = jo.optString("status");
            info.state = jo.optString("state");
            info.goods_id = jo.optString("goods_id");
            info.goods_name = jo.optString("goods_name");
            info.file = jo.optString("file");
            info.attr = jo.optString("attr");
            info.goods_attr = jo.optString("goods_attr");
            info.products_id = jo.optString("products_id");
            info.store_id = jo.optString("store_id");
            // Original, present and cut prices stay as the server's strings.
            info.original_price = jo.optString("original_price");
            info.present_price = jo.optString("present_price");
            info.cut_price = jo.optString("cut_price");
            info.cut_success_num = jo.optString("cut_success_num");
            // Seconds left on the server, milliseconds for the countdown.
            info.expiration_time = jo.optLong("expiration_time") * 1000L;
            info.nickname = jo.optString("nickname");
            info.avatar = jo.optString("avatar");
            // The helpers come from the cutMembers key; a missing array leaves the list empty.
            JSONArray members = jo.optJSONArray("cutMembers");
            if (members != null) {
                for (int i = 0; i < members.length(); i++) {
                    JSONObject object = members.optJSONObject(i);
                    Info.CutMember member = new Info.CutMember();
                    member.help_id = object.optString("help_id");
                    member.nickname = object.optString("nickname");
                    member.avatar = object.optString("avatar");
                    member.cut_price = object.optString("cut_price");
                    info.cutMembers.add(member);
                }
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String cut_activity_id;
        /**
         * status "1" running, "2" bought, "3" ended; state "1" own, "2" someone else's, "3" help a friend.
         */
        public String status;
        public String state;
        public String goods_id;
        public String goods_name;
        public String file;
        public String attr;
        public String goods_attr;
        public String products_id;
        public String store_id;
        public String original_price;
        public String present_price;
        public String cut_price;
        public String cut_success_num;
        /**
         * Milliseconds once parsed, not the server's seconds.
         */
        public long expiration_time;
        public String nickname;
        public String avatar;
        /**
         * Never null: it stays empty on failure or when there are no helpers.
         */
        public List<CutMember> cutMembers = new ArrayList<>();

        public static class CutMember {
            public String help_id;
            public String nickname;
            public String avatar;
            public String cut_price;
        }
    }
}
