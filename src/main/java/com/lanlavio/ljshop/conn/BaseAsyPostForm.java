/*
 * Form-encoded post base for the shop API and the parent of several requests in this package. It
 * keeps the token header in step with the saved token and stores any token returned in response
 * headers. On code -200 or -201 it logs the user out: it clears the header and saved fields, posts
 * a UserInfo event with state 0 on the default EventBus and opens LoginActivity. Its parser
 * returns null.
 */
package com.lanlavio.ljshop.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.AsyPostForm;
import com.lanlavio.helper.http.note.HttpFinish;
import com.lanlavio.helper.http.note.HttpServer;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.eventbus.UserInfo;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

@HttpServer(value = "https://shop-api.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPostForm<T> extends AsyPostForm<T> {
    public BaseAsyPostForm(AsyCallBack<T> callback) {
        super(callback);
        header("token", BaseApplication.basePreferences.getToken());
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
     * Hooks that return null by default, one for an array payload and one for an object payload.
     */
    protected T parserData(JSONArray array) {
        return null;
    }

    protected T parserData(JSONObject object) {
        return null;
    }

    private void toLogin() {
        // Clears this request's own header as well as the saved token.
        refreshToken("");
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
        // A state of 0 and an empty token let subscribers to UserInfo react to the logout.
        UserInfo userInfo = new UserInfo();
        userInfo.state = 0;
        userInfo.token = "";
        EventBus.getDefault().post(userInfo);
        // Uses the context held by the base request; NEW_TASK allows a start from a non-Activity
        // context, and SINGLE_TOP avoids a duplicate login screen on top.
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
        // Picks up the latest saved token, which can differ from the one set in the constructor,
        // for example an empty token after a logout.
        header("token", BaseApplication.basePreferences.getToken());
        super.execute(context, isShowProgress, msgWhat, msgObj);
    }

    /**
     * Changes only this request object's header; the saved token is not updated.
     */
    public void refreshToken(String token) {
        header("token", token);
    }
}
