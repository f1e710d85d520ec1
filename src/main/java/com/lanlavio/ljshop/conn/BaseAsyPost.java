/*
 * Base for JSON post requests to the shop API. The constructor and execute both attach the saved
 * token, and parserHeaders stores any new token the server sends back. parser copies the message
 * and, on code -200 or -201, wipes the stored user data and opens LoginActivity. It returns null,
 * so subclasses build their own result.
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
public class BaseAsyPost<T> extends AsyPost<T> {
    public BaseAsyPost(AsyCallBack<T> callback) {
        super(callback);
        header("token", BaseApplication.basePreferences.getToken());
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        // Only these two codes end the session; any other non-zero code just sets the message.
        if (object.optInt("code") == -200 || object.optInt("code") == -201) {
            toLogin();
        }
        return null;

    }

    /**
     * Clears each saved user field, using "0" for the distribution id and false for the two flags
     * rather than empty strings, then starts the login screen with status 1.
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
        // NEW_TASK is needed when the stored context is not an Activity, and SINGLE_TOP stops a
        // second login screen from stacking on one already on top.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }

    @Override
    protected void parserHeaders(Headers headers) {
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
        // Fetches the token again just before sending, so a token saved after construction is the
        // one used.
        header("token", BaseApplication.basePreferences.getToken());
        super.execute(context, isShowProgress, msgWhat, msgObj);
    }

    /**
     * Changes only this request's token header and leaves preferences untouched.
     */
    public void refreshToken(String token) {
        header("token", token);
    }
}
