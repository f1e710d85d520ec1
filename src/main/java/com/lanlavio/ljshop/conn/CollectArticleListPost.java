/*
 * Requests one page of collected articles and maps each data entry to a ContentItem in a
 * CollectArticleListInfo along with the paging numbers. code and message are read first, but only
 * a code-0 reply is returned; any other code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CollectArticleListInfo;
import com.lanlavio.ljshop.recycler.item.ContentItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收藏内容列表
 */
@HttpInlet(Conn.COLLECT_LIST)
public class CollectArticleListPost extends BaseAsyPostForm<CollectArticleListInfo> {

    /**
     * Page to ask for; 1 is the first page.
     */
    public int page = 1;

    public CollectArticleListPost(AsyCallBack<CollectArticleListInfo> back) {
        super(back);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        CollectArticleListInfo info = new CollectArticleListInfo();
        info.code = jobj.optInt("code");
        info.message = jobj.optString("message");
        if (info.code != 0) return null;
        JSONObject result = jobj.optJSONObject("result");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array leaves the list empty rather than throwing.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject job = data.optJSONObject(i);
            ContentItem item = new ContentItem();
            item.article_id = job.optString("article_id");
            item.title = job.optString("title");
            item.file = job.optString("file");
            item.collect = job.optString("collect");
            item.date_time = job.optString("date_time");
            // is_invalid is copied as the raw string and is not interpreted here.
            item.is_invalid = job.optString("is_invalid");
            info.list.add(item);
        }
        return info;
    }
}
