/*
 * Binds a WeChat identity through applet_my/binding_wechat and builds an Info by hand from the
 * reply. Unlike most parsers here, it returns an Info for any code, carrying the code and message
 * so the caller decides whether the call succeeded.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/binding_wechat")
public class BindPhonePost extends BaseAsyPostForm<BindPhonePost.Info> {

    public String wechat_open_id;
    public String open_id;

    public BindPhonePost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.message = object.optString("message");
        TOAST=info.message;
        info.code = object.optInt("code");
        info.openid = object.optString("openid");
        info.unionId = object.optString("unionId");
        JSONObject jsonObject = object.optJSONObject("member");
        // Without a member object, the member fields stay null.
        if (jsonObject != null) {
            info.member_id = jsonObject.optString("member_id");
            info.phone = jsonObject.optString("phone");
            info.avatar = jsonObject.optString("avatar");
            info.nickname = jsonObject.optString("nickname");
        }
        return info;

    }

    /**
     * Inner non-static class, so new Info() needs an enclosing BindPhonePost, as in parser.
     */
    public class Info {
        public String message;
        public int code;

        public String openid;
        public String unionId;

        public String member_id;

        public String phone;

        public String avatar;

        public String nickname;

    }
}
