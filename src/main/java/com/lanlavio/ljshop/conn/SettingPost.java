/*
 * Fetches the profile summary for the settings screen: username, nickname and avatar, taken from
 * the result object.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置
 */
@HttpInlet("setting/index")
public class SettingPost extends BaseAsyPost<SettingPost.Info> {
    public class Info {
        public int code;
        public String message;
        public String username;
        public String nickname;
        public String avatar;
    }
    public SettingPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject dataObject) throws Exception {
        super.parser(dataObject);
        Info info = new Info();
        info.message = dataObject.optString("message");
        // The server message goes into TOAST whatever the code is.
        TOAST = info.message;
        info.code = dataObject.optInt("code");
        JSONObject result = dataObject.optJSONObject("result");
        // A non-zero code still returns info, with only code and message set. A missing result
        // object also leaves the three profile fields null.
        if (info.code == 0) {
            if (result != null) {
                info.avatar = result.optString("avatar");
                info.nickname = result.optString("nickname");
                info.username = result.optString("username");
            }
        }
        return info;
    }
}
