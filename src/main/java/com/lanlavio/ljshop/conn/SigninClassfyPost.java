/*
 * Requests the sign-in goods categories and builds one ClassilyTabItem for a tab list. parser
 * reads the result array only when code is 0, and otherwise returns null. On success, a
 * preselected entry titled 全部 with an empty id comes first. It is followed by one entry per array
 * element, carrying that element's integral_classify_id and title.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpFinish;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 签到-商品分类
 */
@HttpInlet("integral/classify")
@HttpFinish(true)
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {
    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // A missing code also reads as 0 through optInt, so it counts as success.
        if (jobj.optInt("code") == 0) {
            ClassilyTabItem tabItem = new ClassilyTabItem();
            JSONArray jarr = jobj.optJSONArray("result");
            // If result is absent, the tab item is still returned, with no entries added, not even
            // 全部.
            if (jarr != null) {
                ClassilyItem classilyItem = new ClassilyItem();
                classilyItem.id = "";
                classilyItem.parenTid = "";
                classilyItem.title = "全部";
                classilyItem.isSelect = true;
                tabItem.list.add(classilyItem);
                for (int i = 0; i < jarr.length(); i++) {
                    JSONObject jparser = jarr.optJSONObject(i);
                    classilyItem = new ClassilyItem();
                    classilyItem.id = jparser.optString("integral_classify_id");
                    classilyItem.parenTid = "";
                    classilyItem.title = jparser.optString("title");
                    tabItem.list.add(classilyItem);
                }
            }
            return tabItem;
        }
        return null;
    }
}
