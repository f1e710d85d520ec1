/*
 * Requests one page of the browsing history and turns a code-0 reply into an Info holding the
 * paging numbers and one BrowseHistoryItem per record, in server order. Any other code yields null
 * rather than an Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.BrowseHistoryItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 浏览记录
 */
@HttpInlet(Conn.BROWSE_RECORDS)
public class BrowseRecordsPost extends BaseAsyPostForm<BrowseRecordsPost.Info> {

    /**
     * Page to ask for; 1 is the first page.
     */
    public int page = 1;

    public BrowseRecordsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // code is read with optInt, so a reply without code counts as 0 and goes on to be parsed.
        if (jobj.optInt("code") != 0) return null;
        Info info = new Info();
        JSONObject result = jobj.optJSONObject("result");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        // The data != null test sits in the loop condition, so a missing data array gives an Info
        // with an empty list instead of an exception.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject job = data.optJSONObject(i);
            BrowseHistoryItem item = new BrowseHistoryItem();
            item.record_goods_id = job.optString("record_goods_id");
            item.goods_id = job.optString("goods_id");
            item.goods_name = job.optString("goods_name");
            item.file = job.optString("file");
            item.shop_price = job.optString("shop_price");
            info.list.add(item);
        }
        return info;
    }

    public class Info {
        public int total;
        public int per_page;
        public int current_page;
        /**
         * Holds the BrowseHistoryItem entries typed as the shared Item base.
         */
        public List<Item> list = new ArrayList<>();
    }
}
