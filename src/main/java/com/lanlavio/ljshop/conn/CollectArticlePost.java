/*
 * Holds the article_id of the article to collect for the annotated form POST, and maps the full
 * JSON reply onto the shared Info bean.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 文章收藏
 */
@HttpInlet("home/collect_article")
public class CollectArticlePost extends BaseAsyPostForm<Info>{
	
	/**
	 * 文章 id
	 */
	public String article_id = "";

	public CollectArticlePost(AsyCallBack<Info> back) {
		super(back);
	}

	@Override
	protected Info parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		try {
			// The reply is turned back into a string with toString so JsonUtil can bind it; if
			// binding throws, null is returned.
			return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
