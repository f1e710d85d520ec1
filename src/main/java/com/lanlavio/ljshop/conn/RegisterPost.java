/*
 * Registers by phone, password and code, then collects login data into one Info. The token comes
 * from the response headers through parserHeaders, and the other fields come from the body through
 * parser. Both methods write into the same info field.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 注册
 */
@HttpInlet("register/tel")
public class RegisterPost extends BaseAsyPostForm<RegisterPost.Info> {
    public class Info {
        public int code;
        public String message;
        public String token;
        public String member_id;
        public String avatar;
        public String nickname;
    }

    public String phone;
    public String password;
    public String code;
    public String superior;
    public String dev_type;
    /**
     * Created once per request object, so header and body parsing fill the same instance. A reused
     * RegisterPost keeps any earlier values that a later response does not overwrite.
     */
    Info info = new Info();

    public RegisterPost(AsyCallBack<Info> callBack) {
        super(callBack);
        // superior starts as an empty string and dev_type as "1" unless the caller changes them.
        superior = "";
        dev_type = "1";
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jso) throws Exception {
        super.parser(jso);
        info.code = jso.optInt("code");
        info.message = jso.optString("message");
        // The server message goes into the inherited TOAST field whatever the code is.
        TOAST = info.message;
        JSONObject data = jso.optJSONObject("data");
        // A non-zero code still returns info, with code and message set but avatar, member_id and
        // nickname unset.
        if (info.code == 0) {
            if (data != null) {
                info.avatar = data.optString("avatar");
                info.member_id = data.optString("member_id");
                info.nickname = data.optString("nickname");
            }
        }
        return info;
    }
}
