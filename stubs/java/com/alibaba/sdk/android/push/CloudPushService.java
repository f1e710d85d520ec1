// Stand-in for Aliyun push (com.alibaba.sdk.android.push.CloudPushService): the device's push channel.
// No push server here: each call ends at once in onSuccess.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private String deviceId;

    public void register(Context context, CommonCallback callback) {
        // This id comes from the package name, unlike Aliyun's server-issued id.
        deviceId = "device-" + context.getPackageName();
        callback.onSuccess(deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("");
    }
}
