/*
 * Logs in with phone and a verification code, with superior set by the caller, and builds one Info
 * from two sources. parserHeaders takes the token from the response headers. parser fills code and
 * message, and on code 0 with a data object it also fills the member fields.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 登录手机验证码
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {
    public String phone;
    public String code;
    public String superior;
    /**
     * Shared by parserHeaders and parser: the token comes from the response header, the rest from
     * the body.
     */
    Info info = new Info();

    public PhoneLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // Always returns info, so callers check code.
        info.code = jo.optInt("code");
        info.message = jo.optString("message");
        JSONObject data = jo.optJSONObject("data");
        // Member fields come from "data" rather than "result" as in the other posts, and they stay
        // null on failure or when data is absent.
        if (info.code == 0 && data != null) {
            info.member_id = data.optString("member_id");
            info.phone = data.optString("phone");
            info.avatar = data.optString("avatar");
            info.nickname = data.optString("nickname");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
        public String token;
    }
}
