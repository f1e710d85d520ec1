/*
 * Sends a cart-merge request to the annotated endpoint through BaseAsyPost rather than
 * BaseAsyPostForm, carrying identification, which is read from the stored UUID each time a
 * CombinePost is constructed. The reply is bound to Info, and the result is null if JsonUtil
 * binding throws.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 购物车合并
 */
@HttpInlet("merge_cart/combine")
public class CombinePost extends BaseAsyPost<Info>{

	/**
	 * 设备标识
	 */
	public String identification = BaseApplication.basePreferences.readUUID().toString();

	public CombinePost(AsyCallBack<Info> back) {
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
