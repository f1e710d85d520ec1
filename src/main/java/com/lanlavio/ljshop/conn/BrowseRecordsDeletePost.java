/*
 * Asks the server to remove the browsing-history records whose ids are put in record_goods_id,
 * then maps the whole JSON reply to an Info bean through JsonUtil once the base parser has run on
 * it.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 删除浏览记录 (record_goods_id, comma separated)
 */
@HttpInlet(Conn.BROWSE_RECORDS_DELETE)
public class BrowseRecordsDeletePost extends BaseAsyPostForm<Info> {

    /**
     * Starts as an empty string rather than null.
     */
    public String record_goods_id = "";

    public BrowseRecordsDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
    }
}
