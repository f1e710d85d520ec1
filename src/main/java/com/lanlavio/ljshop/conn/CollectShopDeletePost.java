/*
 * Asks the server to remove followed stores whose ids are put in collect_store_id, then maps the
 * whole reply to an Info bean through JsonUtil after the base parser has run.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 删除关注店铺 (collect_store_id, comma separated)
 */
@HttpInlet(Conn.COLLECT_SHOP_DELETE)
public class CollectShopDeletePost extends BaseAsyPostForm<Info> {

    /**
     * Starts as an empty string rather than null.
     */
    public String collect_store_id = "";

    public CollectShopDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
    }
}
