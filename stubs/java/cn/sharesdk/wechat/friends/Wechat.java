// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat). Test hook: setAccount,
// the account WeChat answers sign-in with (none until a test sets it; MobSDK.init clears it).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
    private static PlatformDb account;

    public static void setAccount(PlatformDb signedIn) {
        account = signedIn;
    }

    @Override
    protected PlatformDb appAccount() {
        return account;
    }
}
