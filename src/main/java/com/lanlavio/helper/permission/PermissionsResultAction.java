package com.lanlavio.helper.permission;

public abstract class PermissionsResultAction {

    public abstract void onGranted();

    /** permission is the first one refused */
    public abstract void onDenied(String permission);
}
