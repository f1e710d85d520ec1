/*
 * Wraps Aliyun cloud push in static calls: initCloud initializes the factory and registers the
 * device, bindAccount ties an account to that device, and unbindAccount passes the caller's
 * callback through. bindAccount and unbindAccount use the service from the factory that initCloud
 * initializes, so initCloud comes first. The results of init and bind are only logged.
 */
package com.lanlavio.ljshop.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * Aliyun push: registers the device at start and binds the push account to the logged-in phone.
 */
public class AliCloudManager {
    private static final String TAG = "AliCloudManager";

    public static void initCloud(Context context) {
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "init cloudchannel success " + PushServiceFactory.getCloudPushService().getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Success and failure are only logged at error level; the caller gets no result.
     */
    public static void bindAccount(Context context, String account) {
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "bind account success " + account);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e(TAG, "bind account failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Unlike bindAccount, the result goes to the caller's own callback.
     */
    public static void unbindAccount(CommonCallback callback) {
        PushServiceFactory.getCloudPushService().unbindAccount(callback);
    }
}
