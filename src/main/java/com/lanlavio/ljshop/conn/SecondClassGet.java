/*
 * Builds the second-level category tab list. A synthetic "全部" tab with id "0" is always first,
 * followed by one tab per server entry in response order.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类 二级标签筛选
 */
@HttpInlet("goods_classify/two_class_list")
public class SecondClassGet extends BaseAsyPost<ClassilyTabItem> {
    public SecondClassGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        ClassilyTabItem item = new ClassilyTabItem();
        ClassilyItem tab_item = new ClassilyItem();
        // The synthetic tab has id "0" and an empty adv_id, and it starts selected. Two server
        // classes therefore give a list of three, with index 0 selected.
        tab_item.id = "0";
        tab_item.isSelect = true;
        tab_item.adv_id = "";
        tab_item.title = "全部";
        item.list.add(tab_item);
        // A non-zero code returns null, so the synthetic tab is discarded too. A missing result
        // array still returns the list with only the synthetic tab.
        if (datasObject.optInt("code") == 0) {
            JSONArray result = datasObject.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    ClassilyItem classilyItem = new ClassilyItem();
                    JSONObject object = result.optJSONObject(i);
                    classilyItem.id = object.optString("goods_classify_id");
                    classilyItem.adv_id = object.optString("classify_adv_id");
                    // Server tabs start out unselected, so only the synthetic tab is selected at
                    // first.
                    classilyItem.isSelect = false;
                    classilyItem.title = object.optString("title");
                    item.list.add(classilyItem);
                }
            }
        } else {
            return null;
        }
        return item;
    }
}
