/*
 * Sends the my/myWallet request and maps the whole reply onto MyMywalletModle with JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.MyMywalletModle;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 我的钱包
 */
@HttpInlet("my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {
    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject jo) throws Exception {
        // There is no base parser call and no catch here, so a mapping failure is thrown out of
        // parser.
        return JsonUtil.parseJsonToBean(jo.toString(), MyMywalletModle.class);
    }
}
