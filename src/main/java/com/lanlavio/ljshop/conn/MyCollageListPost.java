/*
 * Fetches one page of the member's group-buy orders (page starts at 1) and maps the whole reply
 * onto CollageOrderList through JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CollageOrderList;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 我的拼团
 */
@HttpInlet(Conn.MY_GROUP_LIST)
public class MyCollageListPost extends BaseAsyPostForm<CollageOrderList> {
    public int page = 1;

    public MyCollageListPost(AsyCallBack<CollageOrderList> back) {
        super(back);
    }

    @Override
    protected CollageOrderList parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // A body that JsonUtil cannot map is printed and gives null instead of throwing.
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), CollageOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
