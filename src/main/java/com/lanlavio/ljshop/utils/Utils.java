package com.lanlavio.ljshop.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;

public class Utils {

    /**
     * Taps closer together than this are dropped by notFastClick.
     */
    public static final long CLICK_SPACE = 500;
    /**
     * Static, so one tap window covers every screen; 0 means no tap has been accepted yet.
     */
    private static long lastClickTime;

    /**
     * False for a tap less than CLICK_SPACE ms after the last accepted one; the first tap passes,
     * and one window is shared by the whole app. A clock that has not moved on since then (taps
     * within the same millisecond, or a reset clock) starts a new window.
     */
    public static boolean notFastClick() {
        // uptimeMillis does not move when the wall clock is set.
        long now = SystemClock.uptimeMillis();
        long gap = now - lastClickTime;
        if (lastClickTime != 0 && gap > 0 && gap < CLICK_SPACE) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shows the point in the AMap app, labelled with the address; without the app the user is
     * told to install it.
     */
    public static void openGaoDeMap(Context context, double lat, double lng, String address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewMap?sourceApplication="
                + context.getPackageName() + "&poiname=" + Uri.encode(address == null ? "" : address)
                + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
        // Limits the intent to the AMap package, so no other app takes it.
        intent.setPackage("com.autonavi.minimap");
        // Checked first, because startActivity throws when nothing can handle the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showShort("请先安装高德地图");
            return;
        }
        context.startActivity(intent);
    }
}
