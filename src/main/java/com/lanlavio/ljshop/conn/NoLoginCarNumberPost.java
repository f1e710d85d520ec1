/*
 * Asks login_cart/number for the cart count of a user who is not logged in, identified by the
 * stored UUID. The parser always returns an Info, and number stays 0 when code is non-zero.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;

import org.json.JSONObject;

/**
 * 未登录购物车数量
 */
@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {
    public String identification= BaseApplication.basePreferences.readUUID();
    public NoLoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info=new Info();
        info.code=jo.optInt("code");
        if (info.code==0){
            // result is read as an integer, and optInt gives 0 if it is absent or not numeric.
            info.number=jo.optInt("result");
        }
        return info;
    }

    public class Info{
        public String message;
        public int code;
        public int number;
    }
}
