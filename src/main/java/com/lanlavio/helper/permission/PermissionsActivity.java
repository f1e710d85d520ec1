/*
 * Starts itself from the top Activity, or the application with a new-task flag, and passes the
 * permission names in the intent. onCreate hands them to PermissionsManager, and the system's
 * answer comes back through onRequestPermissionsResult. Either outcome clears the stored callback
 * and finishes the Activity; the callback runs only on grant.
 */
package com.lanlavio.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.app.AppApplication;

/**
 * A see-through Activity that asks for permissions and closes; the callback runs only when all were
 * granted.
 */
public class PermissionsActivity extends Activity {

    /**
     * Static, so only one pending callback is held; a second StartActivity before the first ends
     * replaces it.
     */
    private static PermissionsCallBack callBack;

    public static void StartActivity(String[] permissions, PermissionsCallBack permissionsCallBack) {
        callBack = permissionsCallBack;
        Context context = ActivityStack.getTopActivity() != null ? ActivityStack.getTopActivity() : AppApplication.INSTANCE;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra("permissions", permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, getIntent().getStringArrayExtra("permissions"), new PermissionsResultAction() {
            @Override
            public void onGranted() {
                // The callback is copied and cleared before finish, so it runs at most once and is
                // not held after this Activity closes.
                PermissionsCallBack back = callBack;
                callBack = null;
                finish();
                if (back != null) {
                    back.onSuccess();
                }
            }

            @Override
            public void onDenied(String permission) {
                // On denial the callback is dropped without being called.
                callBack = null;
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result to PermissionsManager so it can report to the action
        // registered in onCreate.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public interface PermissionsCallBack {
        void onSuccess();
    }
}
