/*
 * Post base for the shop API that, unlike BaseAsyPost, sets no token in its constructor and relies
 * on execute to attach the saved token. It saves tokens returned in response headers. On code -200
 * or -201 it clears the stored user data and sends the user to LoginActivity. parser always
 * returns null, leaving result building to subclasses.
 */
package com.lanlavio.ljshop.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.AsyPost;
import com.lanlavio.helper.http.note.HttpFinish;
import com.lanlavio.helper.http.note.HttpServer;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.activity.LoginActivity;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpServer(value = "https://shop-api.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPost3<T> extends AsyPost<T> {
    /**
     * No token header is set here; one is present only once execute or refreshToken runs.
     */
    public BaseAsyPost3(AsyCallBack<T> callback) {
        super(callback);
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        if (object.optInt("code") == -200 || object.optInt("code") == -201) {
            toLogin();
        }
        return null;

    }

    /**
     * Wipes the saved session fields, using "0" for the distribution id and false for the two
     * flags. It then opens the login screen with status 1 in a new task, reusing one already on
     * top.
     */
    private void toLogin() {
        BaseApplication.basePreferences.saveToken("");
        BaseApplication.basePreferences.saveAvatar("");
        BaseApplication.basePreferences.saveDistributionId("0");
        BaseApplication.basePreferences.savePhone("");
        BaseApplication.basePreferences.saveUid("");
        BaseApplication.basePreferences.saveMemberId("");
        BaseApplication.basePreferences.saveNickname("");
        BaseApplication.basePreferences.saveSuperiorId("");
        BaseApplication.basePreferences.saveIsDistribution(false);
        BaseApplication.basePreferences.saveIsBindDistribution(false);
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }

    @Override
    protected void parserHeaders(Headers headers) {
        // Headers.get in OkHttp ignores case, so both branches see the same token when the server
        // sends one.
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
        header("token", BaseApplication.basePreferences.getToken());
        super.execute(context, isShowProgress, msgWhat, msgObj);
    }

    public void refreshToken(String token) {
        header("token", token);
    }
}
