/*
 * Requests the brand image and returns the code together with the logo address taken from data.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        info.code = jobj.optInt("code");
        // The logo is stored in message, which stays null when code is not 0 or data is missing.
        if(info.code == 0){
            if(jobj.optJSONObject("data") != null){
                info.message = jobj.optJSONObject("data").optString("logo");
            }
        }
        return info;
    }

    public class Info{
        public int code;
        public String message;
    }
}
