/*
 * Fetches the account security screen flags: password, phone and pay password states, kept as the
 * raw strings from the result object.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 个人信息安全界面
 */
@HttpInlet("setting/safety")
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {
    public class Info {
        public int code;
        public String message;
        public String password_state;
        public String phone_state;
        public String pay_state;
    }

    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        Info info = new Info();
        info.message = datasObject.optString("message");
        // The message goes into TOAST before the code is checked.
        TOAST = info.message;
        info.code = datasObject.optInt("code");
        JSONObject result = datasObject.optJSONObject("result");
        // Unlike most of its neighbours, this parser returns info even for a non-zero code. Only
        // code and message are set then, and the three state fields stay null.
        if (info.code == 0) {
            if (result != null) {
                info.password_state = result.optString("password_state");
                info.phone_state = result.optString("phone_state");
                info.pay_state = result.optString("pay_state");
            }
        }
        return info;
    }
}
