/*
 * Requests one page of the collected-shop list through the annotated form POST, with page starting
 * at 1, and binds the entire JSON reply onto CollectShopBean with JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CollectShopBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 店铺收藏列表
 * 
 */
@HttpInlet("store/collect_store_list")
public class CollectShopListPost extends BaseAsyPostForm<CollectShopBean>{

	/**
	 * 页码
	 */
	public int page = 1;

	public CollectShopListPost(AsyCallBack<CollectShopBean> back) {
		super(back);
	}

	@Override
	protected CollectShopBean parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		try {
			// If binding fails, the stack trace is printed and null is returned.
			return JsonUtil.parseJsonToBean(jobj.toString(), CollectShopBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
