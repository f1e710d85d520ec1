/*
 * Application base that publishes itself in INSTANCE and mirrors every Activity's creation and
 * destruction into ActivityStack. When its class carries @AppInit with crash set, it writes each
 * uncaught exception's stack trace to a file, then passes the exception to the handler installed
 * before it. Folder paths come from the @AppInit name under external storage, and callbacks are
 * kept in a map keyed by an owner class.
 */
package com.lanlavio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.lanlavio.helper.activity.ActivityStack;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Base application: keeps INSTANCE, tracks every Activity in ActivityStack, holds the app folders
 * (named by @AppInit) and the AppCallBack registry.
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    private final Map<Class<?>, AppCallBack> appCallBacks = new HashMap<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here as well as in onCreate, since content providers are created between
        // attachBaseContext and onCreate and may already read INSTANCE.
        INSTANCE = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // a new process starts with no Activities (a test runner can reuse the class state)
        for (Activity activity : ActivityStack.all()) {
            ActivityStack.remove(activity);
        }
        AppInit init = getClass().getAnnotation(AppInit.class);
        if (init != null && init.crash()) {
            // The earlier handler is captured once, at install time, so the crash still reaches it
            // after the file is written.
            final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Example: with @AppInit(name = "demo") the file lands in <external
                    // storage>/demo_app_folder/crash/, named by the current milliseconds; a write
                    // failure is swallowed so the chained handler still runs.
                    try (PrintWriter writer = new PrintWriter(new FileWriter(folder("crash/") + System.currentTimeMillis() + ".txt"))) {
                        e.printStackTrace(writer);
                    } catch (Exception ignored) {
                    }
                    if (next != null) {
                        next.uncaughtException(t, e);
                    }
                }
            });
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added on creation and removed on destruction, so ActivityStack
                // holds them in creation order.
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
    }

    /**
     * Finishes every tracked Activity that is not of class cls.
     */
    public void retainActivity(Class<?> cls) {
        // The match is on exact class, so subclasses of cls are finished too; finished Activities
        // leave ActivityStack only when onActivityDestroyed runs.
        for (Activity activity : ActivityStack.all()) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /** <external storage>/<@AppInit name>_app_folder/ */
    public String getAppFolder() {
        return folder("");
    }

    public String getImageCacheFodler() {
        return folder("image_cache/");
    }

    public String getCameraCropCacheFodler() {
        return folder("camera_crop_cache/");
    }

    private String folder(String sub) {
        AppInit init = getClass().getAnnotation(AppInit.class);
        String path = Environment.getExternalStorageDirectory().getPath() + "/"
                + (init == null ? "app" : init.name()) + "_app_folder/" + sub;
        // mkdirs runs on every call and its result is ignored, so the path is returned whether or
        // not the folder exists.
        new File(path).mkdirs();
        return path;
    }

    public void addAppCallBack(Class<?> owner, AppCallBack appCallBack) {
        // One callback per owner: a second put for the same class replaces the first, and
        // getAppCallBack returns null for an owner never added.
        appCallBacks.put(owner, appCallBack);
    }

    public AppCallBack getAppCallBack(Class<?> owner) {
        return appCallBacks.get(owner);
    }

    public void removeAppCallBack(Class<?> owner) {
        appCallBacks.remove(owner);
    }
}
