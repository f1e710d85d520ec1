/*
 * Fetches the number shown on the logged-in cart badge, which the reply's result field carries.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后购物车角标
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPostForm<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        // Unlike most posts here, Info is returned even when code is nonzero, with number left at
        // 0, so callers must check code.
        if (info.code == 0) {
            // result must be a number; if it is missing or not numeric, number reads 0.
            info.number = jo.optInt("result");
        }
        return info;
    }

    public static class Info {
        public int code;
        public int number;
    }
}
