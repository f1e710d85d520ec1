/*
 * Fetches a single text value and wraps it in Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/test")
public class TestTextGet extends BaseAsyGet<TestTextGet.Info> {

    public TestTextGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Only result is copied, so code stays 0, and a missing result becomes an empty string
        // through optString.
        Info info = new Info();
        info.result = jobj.optString("result");
        return info;
    }

    public class Info {
        public int code;
        public String result;
    }
}
