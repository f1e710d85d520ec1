/*
 * Fetches the children of parent_id at the level given by type, as ExpressAddressItem rows, or
 * null when code is not 0. parser reads type again to stamp each item, so type must hold the
 * requested level when the reply arrives.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域管理: the children of parent_id at level type (1 province, 2 city, 3 area, 5 areas of a city).
 */
@HttpInlet(Conn.CITY_LIST)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {
    public String parent_id;
    /**
     * For example, type 2 with a province's id as parent_id lists its cities, and each item gets
     * type 2.
     */
    public int type;

    public ProvineCityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        if (info.code == 0) {
            JSONArray result = jo.optJSONArray("result");
            // A code-0 reply without a result array gives an Info with an empty list, not null.
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject object = result.optJSONObject(i);
                    ExpressAddressItem item = new ExpressAddressItem();
                    item.id = object.optString("id");
                    item.name = object.optString("name");
                    // Each entry carries the level it was asked for.
                    item.type = type;
                    info.list.add(item);
                }
            }
            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
