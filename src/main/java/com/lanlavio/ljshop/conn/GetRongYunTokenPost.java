/*
 * Requests a RongYun token and maps the whole reply onto RongYunInfo; mapping errors are printed
 * and give null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.RongYunInfo;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 获取融云token
 */
@HttpInlet(Conn.GET_RONGYUN_TOKEN)
public class GetRongYunTokenPost extends BaseAsyPostForm<RongYunInfo> {

    public GetRongYunTokenPost(AsyCallBack<RongYunInfo> back) {
        super(back);
    }

    @Override
    protected RongYunInfo parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // No code test is made, so a failing reply is still mapped if it parses.
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), RongYunInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
