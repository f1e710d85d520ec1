/*
 * Keeps one process-wide list of permission requests that are waiting for an answer. A request
 * first filters out the permissions already granted; if none remain, the action hears onGranted at
 * once. Otherwise the remaining names are stored with the action, and the system dialog is shown
 * under one fixed request code. When the host forwards the result to notifyPermissionsChange, each
 * waiting entry is matched by permission names, answered once and then dropped.
 */
package com.lanlavio.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions that are not yet granted and answers the waiting action when the result
 * comes back through notifyPermissionsChange.
 */
public class PermissionsManager {

    /**
     * Every request uses this one code, so results are told apart by permission names only.
     */
    private static final int REQUEST_CODE = 4010;
    private static PermissionsManager instance;

    /**
     * An entry stays until a result arrives that names all of its permissions, or until an empty
     * result arrives.
     */
    private final List<Pending> pending = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        String[] missing = missing(activity, permissions);
        if (missing.length == 0) {
            // Runs synchronously on the caller's thread, before this method returns.
            action.onGranted();
        } else {
            pending.add(new Pending(missing, action));
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        }
    }

    public void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        String[] missing = missing(fragment.requireContext(), permissions);
        if (missing.length == 0) {
            action.onGranted();
        } else {
            pending.add(new Pending(missing, action));
            // Requested through the Fragment, so the result arrives in the Fragment's
            // onRequestPermissionsResult; the entry is answered only when that result is passed to
            // notifyPermissionsChange.
            fragment.requestPermissions(missing, REQUEST_CODE);
        }
    }

    /**
     * Answers every waiting action whose permissions all appear in this result: onGranted when all
     * were granted, else onDenied with the first refused one.
     */
    public void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        // An empty result answers every waiting entry, each denied with its first permission. For
        // example, with asked [CAMERA, RECORD_AUDIO] and results [granted, denied], an entry of
        // [CAMERA] gets onGranted, [RECORD_AUDIO, CAMERA] gets onDenied(RECORD_AUDIO), and
        // [ACCESS_FINE_LOCATION] keeps waiting.
        List<String> asked = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            asked.add(permissions[i]);
            // When grantResults is shorter than permissions, a permission with no grant entry
            // counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // Iterates over a copy, because entries are removed inside the loop and an action may
        // start a new request that adds to the list.
        for (Pending p : new ArrayList<>(pending)) {
            boolean answered = true;
            String firstDenied = null;
            for (String permission : p.permissions) {
                if (!asked.isEmpty() && !asked.contains(permission)) {
                    answered = false;
                } else if (firstDenied == null && (asked.isEmpty() || denied.contains(permission))) {
                    firstDenied = permission;
                }
            }
            if (answered) {
                pending.remove(p);
                if (firstDenied == null) {
                    p.action.onGranted();
                } else {
                    p.action.onDenied(firstDenied);
                }
            }
        }
    }

    private static String[] missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    private static class Pending {
        final String[] permissions;
        final PermissionsResultAction action;

        Pending(String[] permissions, PermissionsResultAction action) {
            this.permissions = permissions;
            this.action = action;
        }
    }
}
