/*
 * Asks the server to remove collected goods whose ids are put in collect_goods_id, then maps the
 * whole reply to an Info bean through JsonUtil after the base parser has run.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 删除收藏商品 (collect_goods_id, comma separated)
 */
@HttpInlet(Conn.COLLECT_GOOD_DELETE)
public class CollectGoodDeletePost extends BaseAsyPostForm<Info> {

    /**
     * Starts as an empty string rather than null.
     */
    public String collect_goods_id = "";

    public CollectGoodDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
    }
}
