/*
 * Logs in with phone and password against login/index and maps the JSON reply onto an
 * AppUsernameLoginBean. The token from the reply's headers is kept in the public token field, so
 * the caller can read it after the request completes.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.AppUsernameLoginBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("login/index")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String dev_type = "1";

    public String phone;

    public String password;


    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> callback) {
        super(callback);
    }

    /**
     * Replaces the base header handling entirely, so here the token is neither written to
     * preferences nor set as this request's header.
     */
    @Override
    public void parserHeaders(Headers headers) {
        token = headers.get("token");
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), AppUsernameLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
