/*
 * Sends the my/index request for the stored member id and maps the reply onto MineModle, but only
 * when the reply code is 0.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 首页
 */
@HttpInlet("my/index")
public class MyPost extends BaseAsyPost<MineModle> {

    /**
     * The uid is read from preferences once, when the request object is built. A login change
     * after that does not update an existing instance.
     */
    public String member_id=BaseApplication.basePreferences.readUid();
    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject jo) throws Exception {
        super.parser(jo);
        int code=jo.optInt("code");
        // Only code 0 leads to mapping; any other code returns null without mapping.
        if (code==0){
            return JsonUtil.parseJsonToBean(jo.toString(),MineModle.class);
        }
        return null;
    }
}
