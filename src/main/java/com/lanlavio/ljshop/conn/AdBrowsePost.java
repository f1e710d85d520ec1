/*
 * Request to index/adBrowseInc that carries adv_id. Gson maps the whole JSON reply onto BaseModle.
 * Unlike the form posts, it skips super.parser and lets parse errors propagate.
 */
package com.lanlavio.ljshop.conn;

import com.google.gson.Gson;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.BaseModle;

import org.json.JSONObject;

@HttpInlet("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPost<BaseModle> {

    public String adv_id;

    public AdBrowsePost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject jobj) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(jobj.toString(), BaseModle.class);
    }
}
