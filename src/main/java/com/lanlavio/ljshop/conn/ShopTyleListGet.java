/*
 * Fetches the store classifications and returns them as one ClassilyTabItem whose list holds a
 * ClassilyItem (id and title) per result entry, in array order, or null when code is not 0.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺分类
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class ShopTyleListGet extends BaseAsyPost<ClassilyTabItem> {

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        super.parser(object);
        if (object.optInt("code") == 0) {
            ClassilyTabItem item = new ClassilyTabItem();
            JSONArray array = object.optJSONArray("result");
            // A code-0 reply without a result array still gives a ClassilyTabItem, with an empty
            // list.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject j = array.optJSONObject(i);
                    ClassilyItem typeItem = new ClassilyItem();
                    typeItem.id = j.optString("id");
                    typeItem.title = j.optString("title");
                    item.list.add(typeItem);
                }
            }
            return item;
        }
        return null;
    }
}
