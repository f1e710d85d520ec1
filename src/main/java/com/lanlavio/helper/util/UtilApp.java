/*
 * Reads the app's own package info and application label through AppApplication.INSTANCE.
 */
package com.lanlavio.helper.util;

import com.lanlavio.helper.app.AppApplication;

/**
 * The running app's version code and label.
 */
public final class UtilApp {

    private UtilApp() {
    }

    /**
     * The lookup is wrapped in a catch, so any failure reading the package info returns 0 instead
     * of throwing.
     */
    @SuppressWarnings("deprecation")
    public static int versionCode() {
        try {
            return AppApplication.INSTANCE.getPackageManager().getPackageInfo(AppApplication.INSTANCE.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String appName() {
        return AppApplication.INSTANCE.getApplicationInfo().loadLabel(AppApplication.INSTANCE.getPackageManager()).toString();
    }
}
