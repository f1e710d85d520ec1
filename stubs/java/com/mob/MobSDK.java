// Stand-in for MobSDK (com.mob.MobSDK), ShareSDK's start-up: starts with no platform signed in.
package com.mob;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

public class MobSDK {
    public static void init(Context context) {
        Wechat.setAccount(null);
    }
}
