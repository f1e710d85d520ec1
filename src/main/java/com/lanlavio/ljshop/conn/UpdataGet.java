/*
 * Fetches the latest app version and flattens it into Info. Info holds the code, the numeric
 * version_number as result, the display string, and the title of each version_text entry as one
 * line of release notes.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        info.code = jobj.optInt("code");
        JSONObject resultObj = jobj.optJSONObject("result");
        // Without a result object only code is filled, result stays 0 and version_text stays
        // empty.
        if (resultObj != null){
            info.result = resultObj.optInt("version_number");
            info.show_version_number = resultObj.optString("show_version_number");
            JSONArray jsonArrayone = resultObj.optJSONArray("version_text");
            if (jsonArrayone != null){
                for (int i = 0; i < jsonArrayone.length(); i++) {
                    JSONObject jparser = jsonArrayone.optJSONObject(i);
                    // The array order is kept, so two entries titled A and B give the list [A, B].
                    info.version_text.add(jparser.optString("title"));
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public int result;
        public String show_version_number;
        public List<String> version_text = new ArrayList<>();
    }
}
