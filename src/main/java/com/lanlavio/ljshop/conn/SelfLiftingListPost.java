/*
 * Loads the self-pickup points list and marks the one whose take_id equals id as selected. It also
 * reads the province/city object that sits beside the result array.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.SelfLiftingItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自提列表
 */
@HttpInlet("goods/take_list")
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {
    public class Info {
        public int code;
        public String message;
        public List<SelfLiftingItem> list;
        public String city_id;
        public String city;

        public Info() {
            list = new ArrayList<>();
        }
    }

    /**
     * The take_id of the currently chosen point; it is compared with each returned point. If it is
     * null, no point is marked.
     */
    public String id;
    public String lat;
    public String lng;
    public String keyword;
    public String area;
    public String store_id;

    public SelfLiftingListPost(AsyCallBack<Info> back) {
        super(back);
        // keyword and area default to empty strings, while lat, lng, id and store_id stay null
        // until the caller sets them.
        keyword = "";
        area = "";
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        Info info = new Info();
        info.message = datasObject.optString("message");
        info.code = datasObject.optInt("code");
        if (info.code == 0) {
            JSONArray result = datasObject.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    SelfLiftingItem item = new SelfLiftingItem();
                    JSONObject object = result.optJSONObject(i);
                    item.id = object.optString("take_id");
                    // item.id comes from optString and is never null, so this call is on a
                    // non-null string. Each point whose id matches is selected.
                    item.isSelect = item.id.equals(id);
                    item.anme = object.optString("take_name");
                    item.phone = object.optString("contacts_phone");
                    item.start_time = object.optString("start_hours");
                    item.end_time = object.optString("end_hours");
                    item.address = object.optString("address");
                    item.province = object.optString("province");
                    item.city = object.optString("city");
                    item.area = object.optString("area");
                    item.distance = object.optString("distance");
                    // optDouble returns NaN when lat or lng is missing.
                    item.lat = object.optDouble("lat");
                    item.lng = object.optDouble("lng");

                    info.list.add(item);
                }
            }
            // The province object is read from the top level, beside result. If it is missing,
            // city_id and city stay null.
            JSONObject province = datasObject.optJSONObject("province");
            if (province != null) {
                info.city_id = province.optString("city_id");
                info.city = province.optString("city");
            }
        } else {
            return null;
        }
        return info;
    }
}
