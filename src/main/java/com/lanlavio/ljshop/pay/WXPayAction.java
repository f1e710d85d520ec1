package com.lanlavio.ljshop.pay;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat pay entry of the app: holds its own WeChat handle.
 */
public class WXPayAction {
    public IWXAPI iwxapi;

    public WXPayAction(Context context) {
        // Created with a null app id; each WXPayAction makes its own handle.
        this.iwxapi = WXAPIFactory.createWXAPI(context, null);
    }
}
