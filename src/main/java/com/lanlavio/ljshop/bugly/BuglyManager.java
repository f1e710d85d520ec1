/*
 * Sets up Bugly with the given app id and debug flag. The upgrade listener opens UpgradeActivity
 * when an upgrade strategy arrives and shows a toast when none does. The state listener ignores
 * every upgrade event.
 */
package com.lanlavio.ljshop.bugly;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class BuglyManager {

    public static void init(final Context context, String appId, boolean isDebug) {

        // Both listeners are set on Beta's static fields before Bugly.init, so they are already in
        // place when initialization runs.
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {
                if (strategy != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, UpgradeActivity.class);
                    // NEW_TASK is needed because the stored context may not be an Activity, and
                    // Android requires this flag to start an activity from such a context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // A null strategy means no upgrade was offered, so the user sees a short
                    // "already the latest version" toast.
                    ToastUtils.showShort("已经是最新版本~");
                }
            }
        };

        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {
            }

            @Override
            public void onUpgradeFailed(boolean b) {
            }

            @Override
            public void onUpgrading(boolean b) {
            }

            @Override
            public void onDownloadCompleted(boolean b) {
            }

            @Override
            public void onUpgradeNoVersion(boolean b) {
            }
        };

        Bugly.init(context, appId, isDebug);
    }

}
