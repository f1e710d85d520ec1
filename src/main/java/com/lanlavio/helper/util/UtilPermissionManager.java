package com.lanlavio.helper.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanlavio.helper.app.AppApplication;

public final class UtilPermissionManager {

    private UtilPermissionManager() {
    }

    /** Opens the system settings page of this app, where its permissions are switched. */
    public static void show() {
        // NEW_TASK is required because the start comes from the application context, not from an
        // Activity.
        AppApplication.INSTANCE.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", AppApplication.INSTANCE.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
