/*
 * Fetches the member's avatar, nickname and phone. A code-0 reply is mapped onto Info and its
 * nested Result through JsonUtil; any other code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 个人信息
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class MyInfoPost extends BaseAsyPost<MyInfoPost.Info> {

    public MyInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // code is read from the raw JSON first, so a failed reply is never passed to the mapper.
        return object.optInt("code") == 0 ? JsonUtil.parseJsonToBean(object.toString(), Info.class) : null;
    }

    public class Info {
        public int code;
        public String message;
        public Result result;
    }

    public class Result {
        public String avatar;
        public String nickname;
        public String phone;
    }
}
