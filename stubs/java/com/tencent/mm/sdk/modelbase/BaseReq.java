// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.modelbase.BaseReq): a request handed to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
