/*
 * Fetches one page of system messages for the given status and returns an Info with the paging
 * counts and a list of MessageItem rows, typed as adapter Items. parser returns null for a nonzero
 * code. Otherwise it copies total, per_page and current_page, then reads each data entry.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.MessageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 系统消息
 */
@HttpInlet(Conn.MESSAGE_LIST)
public class MessageListPost extends BaseAsyPostForm<MessageListPost.Info> {

    /**
     * status defaults to "0" and page to 1, so a new post asks for the first page.
     */
    public String status = "0";
    public int page = 1;

    public MessageListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        if (jobj.optInt("code") != 0) return null;
        Info info = new Info();
        JSONObject result = jobj.optJSONObject("result");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array leaves list empty, and the paging counts are still set.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject job = data.optJSONObject(i);
            MessageItem item = new MessageItem();
            item.title = job.optString("title");
            item.content = job.optString("content");
            item.create_time = job.optString("create_time");
            info.list.add(item);
        }
        return info;
    }

    public class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list = new ArrayList<>();
    }
}
