/*
 * Loads the customer-service chat account and, only when code is 0, maps the whole reply onto Info
 * with its nested Result through JsonUtil; any other code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 客服的融云信息: the id and name the customer-service chat is opened with
 */
@HttpInlet(Conn.CUSTOMEINFO)
public class CustomerRongInfoPost extends BaseAsyPost<CustomerRongInfoPost.Info> {

    public CustomerRongInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return object.optInt("code") == 0 ? JsonUtil.parseJsonToBean(object.toString(), Info.class) : null;
    }

    public class Info {
        public int code;
        public Result result;
    }

    /**
     * Filled from the reply's result object, matched through the result field of Info.
     */
    public class Result {
        public String rong_id;
        public String name;
    }
}
