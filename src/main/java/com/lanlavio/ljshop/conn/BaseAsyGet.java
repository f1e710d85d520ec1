/*
 * Base for GET requests to the shop API. It attaches the saved login token to each request, copies
 * the server message into TOAST and saves any token the server returns in a response header.
 */
package com.lanlavio.ljshop.conn;

import android.content.Context;
import android.text.TextUtils;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.AsyGet;
import com.lanlavio.helper.http.note.HttpFinish;
import com.lanlavio.helper.http.note.HttpServer;
import com.lanlavio.ljshop.BaseApplication;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpServer(value = "https://shop-api.example/v2.0/")
@HttpFinish(true)
public class BaseAsyGet<T> extends AsyGet<T> {
    public BaseAsyGet(AsyCallBack<T> callback) {
        super(callback);
        header("token", BaseApplication.basePreferences.getToken());
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        // Unlike the post bases, no response code sends the user back to the login screen here,
        // and the result is always null.
        TOAST = object.optString("message");

        return null;

    }

    @Override
    protected void parserHeaders(Headers headers) {
        // OkHttp header lookup ignores case, so both checks read the same value; a non-empty token
        // replaces the saved one and this request's header.
        if (!TextUtils.isEmpty(headers.get("Token"))) {
            BaseApplication.basePreferences.saveToken(headers.get("Token"));
            header("token", headers.get("Token"));
        }
        if (!TextUtils.isEmpty(headers.get("token"))) {
            BaseApplication.basePreferences.saveToken(headers.get("token"));
            header("token", headers.get("token"));
        }
    }

    @Override
    public void execute(Context context, boolean isShowProgress, int msgWhat, Object msgObj) {
        // Reads the saved token again at execution time, because it may have changed since the
        // constructor ran, for example after a login or a forced logout.
        header("token", BaseApplication.basePreferences.getToken());

        super.execute(context, isShowProgress, msgWhat, msgObj);
    }
}
