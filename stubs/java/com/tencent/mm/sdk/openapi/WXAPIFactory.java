// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory): makes the WeChat handle.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                // Always false here. The SDK returns true once WeChat takes the request.
                return false;
            }
        };
    }
}
