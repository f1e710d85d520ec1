package com.lanlavio.ljshop.activity;

import android.Manifest;

import com.lanlavio.helper.permission.PermissionsResultAction;

/**
 * Asks once, when the screen first shows, for the permissions the shop needs (location for the
 * nearby city, storage for pictures, phone state).
 */
public class CheckPermissionsActivity extends BaseActivity {
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Cleared before asking, so only the first onResume requests permissions. Returning from the
     * permission dialog resumes without asking again.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            isNeedCheck = false;
            permission(needPermissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied(String permission) {
                }
            });
        }
    }
}
