/*
 * Holds one article_id for the form POST named in @HttpInlet and maps the whole JSON reply onto
 * the shared Info bean through JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 文章取消收藏
 */
@HttpInlet("home/view_collect_article_delete")
public class CollectArticleDeletePost extends BaseAsyPostForm<Info>{
	
	/**
	 * 收藏文章的id
	 */
	public String article_id = "";

	public CollectArticleDeletePost(AsyCallBack<Info> back) {
		super(back);
	}

	@Override
	protected Info parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		try {
			// A mapping failure is only printed, so the caller receives null rather than an
			// exception.
			return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
