/*
 * Posts tag_bind_goods_id to log a tag click on the goods detail page and maps the reply onto
 * BaseModle with Gson.
 */
package com.lanlavio.ljshop.conn;

import com.google.gson.Gson;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.BaseModle;

import org.json.JSONObject;

/**
 * 详情页-收藏点击标签记录
 */
@HttpInlet("goods/tagClickLog")
public class TagClickPost extends BaseAsyPost<BaseModle> {

    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject jobj) throws Exception {
        // Skips super.parser and hands the whole JSON text straight to Gson.
        return new Gson().fromJson(jobj.toString(), BaseModle.class);
    }
}
