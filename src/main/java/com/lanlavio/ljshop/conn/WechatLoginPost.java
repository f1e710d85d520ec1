/*
 * Logs in with WeChat identity fields and collects the reply into a single Info shared by two
 * hooks. parserHeaders stores the token header. parser fills message, code and the WeChat ids,
 * plus the member profile when it is present. Info is created once per request object, so reusing
 * the object returns the same Info instance.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * app微信登录
 */
@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    public String open_id = "";       // 微信openid
    public String unionId = "";       // 微信unionId
    /**
     * Read from the stored preferences once, when the request object is built, not when it is
     * sent.
     */
    public String superior = BaseApplication.basePreferences.getDistributionId();        // 销售ID
    public String nickname = "";       // 昵称
    public String avatarUrl = "";       // 用户头像
    public String dev_type = "1";       // 设备型号（1为android，2为iphone）
    Info info;
    public WechatLoginPost(AsyCallBack<Info> back) {
        super(back);
        info = new Info();
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // The message is also copied into TOAST.
        TOAST = info.message = jobj.optString("message");
        info.code = jobj.optInt("code");
        info.openid = jobj.optString("openid");
        info.unionId = jobj.optString("unionId");
        JSONObject memberObj = jobj.optJSONObject("member");
        // Without a member object, member_id, phone, avatar, nickname and in_state are left
        // untouched.
        if (memberObj != null){
            info.member_id = memberObj.optString("member_id");
            info.phone = memberObj.optString("phone");
            info.avatar = memberObj.optString("avatar");
            info.nickname = memberObj.optString("nickname");
            info.in_state = memberObj.optString("in_state");
        }

        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String openid;
        public String unionId;
        public String member_id; //会员id，获取不到就为空
        public String phone; //手机号码
        public String nickname; //微信昵称
        public String avatar; //微信头像
        public String in_state; //是否有销售资料(1为是，0为否)
        public String token;
    }
}
