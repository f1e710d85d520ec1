/*
 * Requests the self-pickup stores near lat/lng for a store. parser copies only code and message,
 * so the returned Info always has an empty list.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.SelfLiftingItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 自提门店
 */
@HttpInlet("assembly/takeList")
public class SelfStorePost extends BaseAsyPost<SelfStorePost.Info> {
    public String lat;
    public String lng;
    public String store_id;
    public String city_name;

    /**
     * list is created empty in the constructor, and nothing in parser adds to it.
     */
    public class Info {
        public int code;
        public String message;
        public List<SelfLiftingItem> list;

        public Info() {
            list = new ArrayList<>();
        }
    }

    public SelfStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        Info info = new Info();
        info.message = datasObject.optString("message");
        info.code = datasObject.optInt("code");
        return info;
    }
}
