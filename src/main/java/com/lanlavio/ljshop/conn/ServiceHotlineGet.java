/*
 * Fetches the customer service hotline number, which the server sends as a plain string in result.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服热线
 */
@HttpInlet("setting/hotline")
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {
    public class Info {
        public int code;
        public String message;
        public String phone;
    }

    public ServiceHotlineGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        Info info = new Info();
        info.message = datasObject.optString("message");
        info.code = datasObject.optInt("code");
        if (info.code == 0) {
            // result is read as a string, not an object; if it is missing, optString gives an
            // empty phone.
            info.phone = datasObject.optString("result");
        } else {
            // A non-zero code returns null instead of an Info that carries the message.
            return null;
        }
        return info;
    }
}
