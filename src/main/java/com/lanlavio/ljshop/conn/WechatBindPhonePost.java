/*
 * Posts phone, verification code and unionId to bind a phone to a WeChat account, and collects the
 * reply into one Info. That Info is created in the constructor and shared by two hooks.
 * parserHeaders takes the token header and parser fills the body fields, so the returned object
 * carries both.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/info")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    /**
     * 手机号
     */
    public String phone = "";
    /**
     * 验证码
     */
    public String code = "";
    /**
     * 微信md5
     */
    public String unionId = "";
    public Info info;

    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
        info = new Info();
    }

    @Override
    protected void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // The reply message is also assigned to TOAST.
        TOAST = info.message = jobj.optString("message");
        info.code = jobj.optInt("code");
        info.openid = jobj.optString("openid");
        info.unionId = jobj.optString("unionId");
        info.member_id = jobj.optString("member_id");
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String openid;
        public String unionId;
        public String member_id;
        public String token;
    }
}
