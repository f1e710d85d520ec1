/*
 * Declares no request fields of its own, posts to the annotated common_order endpoint through
 * BaseAsyPost, and binds the reply onto the shared Info bean, returning null if JsonUtil binding
 * throws.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 常用订单数量
 */
@HttpInlet("common_order/number")
public class CommonOrderPost extends BaseAsyPost<Info>{

	public CommonOrderPost(AsyCallBack<Info> back){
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
