/*
 * Holds a single store_id, empty by default, for the annotated form POST that toggles a shop's
 * collected state, and binds the reply to Info, returning null when JsonUtil binding throws.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 店铺收藏/取消收藏
 */
@HttpInlet("store/collect_store")
public class CollectShopPost extends BaseAsyPostForm<Info>{
	
	/**
	 * 单店铺
	 */
	public String store_id = "";

	public CollectShopPost(AsyCallBack<Info> back) {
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
