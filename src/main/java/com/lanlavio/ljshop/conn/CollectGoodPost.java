/*
 * Holds goods_id and store_id, both null unless set, for the annotated form POST that collects or
 * un-collects a goods entry, and binds the reply to Info; binding errors yield null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 商品收藏 /取消收藏
 */
@HttpInlet("goods/collect_goods")
public class CollectGoodPost extends BaseAsyPostForm<Info>{
	
	public String goods_id;
	public String store_id;


	public CollectGoodPost(AsyCallBack<Info> back) {
		super(back);
	}

	@Override
	protected Info parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		try {
			return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
