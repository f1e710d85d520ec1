/*
 * Loads brand categories from home/brand_class_list and turns each result entry into a
 * ClassilyItem inside a ClassilyTabItem; a reply whose code is not 0 gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/brand_class_list")
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {
    public BrandTypeGet(AsyCallBack<ClassilyTabItem> callback) {
        super(callback);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        super.parser(object);
        ClassilyTabItem item = new ClassilyTabItem();
        if (object.optInt("code") == 0) {
            // A missing result array still returns the tab item, with no entries added.
            JSONArray array = object.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ClassilyItem typeItem = new ClassilyItem();
                    JSONObject j = array.optJSONObject(i);
                    // Only the category id and name are read; other keys in each entry are
                    // ignored.
                    typeItem.id = j.optString("brand_classify_id");
                    typeItem.title = j.optString("brand_classify_name");
                    item.list.add(typeItem);
                }

            }
            return item;
        }
        return null;
    }
}
