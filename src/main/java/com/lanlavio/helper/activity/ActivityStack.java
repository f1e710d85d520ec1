package com.lanlavio.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live Activities, oldest first; filled by AppApplication's lifecycle callbacks.
 */
public final class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized void add(Activity activity) {
        // Duplicates are ignored, so each Activity is listed once and a single remove takes it
        // out.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /** A copy, safe to iterate while Activities finish. */
    public static synchronized List<Activity> all() {
        return new ArrayList<>(activities);
    }

    /** The most recently created live Activity, or null. */
    public static synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every tracked instance of cls. */
    public static void finishActivity(Class<?> cls) {
        // Iterates a copy so the lock is not held while finish runs and removals cannot disturb
        // the loop.
        for (Activity activity : all()) {
            // Exact class match: instances of subclasses of cls are left running.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        // Removed now rather than at onActivityDestroyed, so getTopActivity stops returning it at
        // once.
        remove(activity);
    }
}
