/*
 * Loads the time-limited sale intervals as three parallel string lists. For each array entry,
 * parser appends the id, the display name and a status label at the same index.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 秒杀分类
 */
@HttpInlet("time_limit/classify")
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {
    /**
     * ids, time and states always grow together, so index i in each list describes the same
     * interval.
     */
    public class Info {
        public int code;
        public String message;
        public List<String> time;
        public List<String> states;
        public List<String> ids;

        public Info() {
            time = new ArrayList<>();
            states = new ArrayList<>();
            ids = new ArrayList<>();
        }
    }

    public RushClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        Info info = new Info();
        info.message = datasObject.optString("message");
        TOAST = info.message;
        info.code = datasObject.optInt("code");
        // A non-zero code returns null after setting TOAST. A code of 0 with no result array
        // returns empty lists.
        if (info.code == 0) {
            JSONArray result = datasObject.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject object = result.optJSONObject(i);
                    info.ids.add(object.optString("limit_interval_id"));
                    info.time.add(object.optString("interval_name"));
                    // The label depends only on position. With three intervals, states becomes
                    // "抢购中", "即将开始", "即将开始", whatever the server says about them.
                    info.states.add(i == 0 ? "抢购中" : "即将开始");
                }
            }
        } else {
            return null;
        }
        return info;
    }
}
