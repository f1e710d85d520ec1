/*
 * Sends the my/getInState request and deserializes the reply with Gson straight into MyStateModel.
 */
package com.lanlavio.ljshop.conn;

import com.google.gson.Gson;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.MyStateModel;

import org.json.JSONObject;

/**
 * 店铺申请加入
 */
@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {
    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject jo) throws Exception {
        // The base parser is not called here, and any Gson exception leaves parser unhandled.
        return new Gson().fromJson(jo.toString(),MyStateModel.class);

    }
}
