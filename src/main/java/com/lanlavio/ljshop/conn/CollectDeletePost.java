/*
 * Holds both an article_id and a collect_article_id, each empty by default, for the annotated form
 * POST, and binds the JSON reply to the shared Info bean via JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 单个取消收藏
 */
@HttpInlet("home/collect_article_delete")
public class CollectDeletePost extends BaseAsyPostForm<Info>{

	/**
	 * 文章 id
	 */
	public String article_id = "";

	/**
	 * 测评文章收藏 id
	 */
	public String collect_article_id = "";

	public CollectDeletePost(AsyCallBack<Info> back) {
		super(back);
	}

	@Override
	protected Info parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		try {
			// Any binding exception is swallowed after printing, which leaves null as the result.
			return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
