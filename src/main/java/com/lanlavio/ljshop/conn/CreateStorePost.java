/*
 * Sends a merchant application with the store name, contact name, phone and chosen
 * store_classify_id, and maps the whole reply to an Info bean through JsonUtil after the base
 * parser has run.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 商家入驻申请
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {

    /**
     * Each field starts as an empty string rather than null.
     */
    public String store_name = "";
    public String name = "";
    public String phone = "";
    /**
     * 主营项目 (picked in MainProjectActivity)
     */
    public String store_classify_id = "";

    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
    }
}
