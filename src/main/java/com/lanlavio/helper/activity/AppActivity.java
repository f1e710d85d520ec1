/*
 * Base Activity that other screens extend, offering layout, permission, receiver and callback
 * services. It keeps a self-reference in context and can inflate its layout one main-loop pass
 * after onCreate. Permission requests and results go through the shared PermissionsManager, and
 * broadcast receivers are tracked by class so onDestroy can unregister them all. Callbacks are
 * stored in the AppApplication under this Activity's class and removed again in onDestroy.
 * Deferred layout and delayed actions share one main-thread Handler, and each posted Runnable
 * checks whether this Activity is still alive or on top, because it may run after the screen has
 * changed.
 */
package com.lanlavio.helper.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.app.AppCallBack;
import com.lanlavio.helper.app.AppCycle;
import com.lanlavio.helper.app.AppInterface;
import com.lanlavio.helper.http.Http;
import com.lanlavio.helper.permission.PermissionsManager;
import com.lanlavio.helper.permission.PermissionsResultAction;
import com.lanlavio.helper.receiver.AppReceiver;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilClear;

import java.util.HashMap;
import java.util.Map;

/**
 * Base Activity: tracked in ActivityStack, with the AppInterface services (permissions, receivers,
 * callbacks, delayed actions) and setContentViewAsy.
 */
public class AppActivity extends AppCompatActivity implements AppInterface {

    /**
     * Static, so every instance posts to the same main-looper queue; a posted Runnable holds its
     * Activity until it runs.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Set to this in onCreate, so anonymous callbacks in subclasses can pass the Activity without
     * qualifying this.
     */
    protected AppActivity context;
    /**
     * Keyed by receiver class, so a second receiver of the same class overwrites the map entry of
     * the first.
     */
    protected Map<Class<? extends AppReceiver>, BroadcastReceiver> receiverMap = new HashMap<>();
    /**
     * Kept so onAsyLayoutInit, which runs after onCreate has returned, receives the same Bundle.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Sets the layout after onCreate has returned: inflates it, scales it, sets it as the content
     * and then calls onAsyLayoutInit, where the views are bound and first loaded.
     */
    public void setContentViewAsy(final int layoutResID) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The post may run after the Activity has been destroyed; in that case no layout
                // is built and onAsyLayoutInit is not called.
                if (isDestroyed()) {
                    return;
                }
                // The content frame is passed only so the root's layout attributes produce
                // LayoutParams; attachToRoot is false because setContentView attaches the view.
                View view = getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(android.R.id.content), false);
                if (view instanceof ViewGroup) {
                    // Scaling happens before setContentView, so the first layout pass already uses
                    // screen pixels.
                    ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
                }
                setContentView(view);
                // Called last, so subclass code there can findViewById the views just set.
                onAsyLayoutInit(savedInstanceState);
            }
        });
    }

    /** Runs once the layout of setContentViewAsy is in place. */
    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    @Override
    public AppApplication getAppApplication() throws Exception {
        return (AppApplication) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen is logged again.
        Http.getInstance().logSkipActivity(getClass().toString() + "->show: %s", getClass());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The manager matches waiting requests by permission names, not by requestCode, so every
        // result reaches it before the framework's own handling.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void permission(String[] permissions, PermissionsResultAction action) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, action);
    }

    @Override
    public void setAppCycle(AppCycle appCycle) {
    }

    @Override
    protected void onDestroy() {
        // One try covers all three steps; any exception, including a failed cast in
        // getAppApplication, is swallowed and skips the steps after it.
        try {
            getAppApplication().removeAppCallBack(getClass());
            for (BroadcastReceiver broadcastReceiver : receiverMap.values()) {
                unregisterReceiver(broadcastReceiver);
            }
            receiverMap.clear();
        } catch (Exception e) {
        }
        UtilClear.clear(this);
        super.onDestroy();
    }

    @Override
    public void addReceiver(AppReceiver appReceiver) {
        try {
            // The filter matches only the single action the receiver reports from createAction.
            registerReceiver(appReceiver, new IntentFilter(appReceiver.createAction()));
            // Stored only after registration succeeds, so a failed registerReceiver leaves the map
            // unchanged.
            receiverMap.put(appReceiver.getClass(), appReceiver);
        } catch (Exception e) {
            Log.e("AppActivity", "registerReceiver failed: " + appReceiver, e);
        }
    }

    @Override
    public void removeReceiver(Class<? extends AppReceiver> receiverClass) {
        try {
            // Any exception from unregistering is swallowed, and the map entry is then left in
            // place.
            unregisterReceiver(receiverMap.get(receiverClass));
            receiverMap.remove(receiverClass);
        } catch (Exception e) {
        }
    }

    @Override
    public void setAppCallBack(AppCallBack appCallBack) {
        try {
            // Keyed by this Activity's class, so another instance of the same class replaces the
            // callback, and onDestroy of either instance removes it.
            getAppApplication().addAppCallBack(getClass(), appCallBack);
        } catch (Exception e) {
        }
    }

    @Override
    public AppCallBack getAppCallBack(Class<?> tClass) throws Exception {
        return getAppApplication().getAppCallBack(tClass);
    }

    /** Runs onDelayedEnd after delayed ms if this Activity is then still on top. */
    @Override
    public void delayed(long delayed, final OnDelayedEnd onDelayedEnd) {
        // Even with a delay of 0, the check and onEnd run on a later main-loop pass, not during
        // this call.
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compared by identity with ActivityStack's top entry; if another screen is on top
                // or this one is gone, onEnd is dropped and not retried.
                if (ActivityStack.getTopActivity() == AppActivity.this) {
                    onDelayedEnd.onEnd();
                }
            }
        }, delayed);
    }

    @Override
    public void startVerifyActivity(Class<?> tClass) {
        // Starts from a blank Intent, so the target receives no extras.
        startVerifyActivity(tClass, new Intent());
    }

    @Override
    public void startVerifyActivity(Class<?> tClass, Intent intent) {
        // setClass replaces any component already on the caller's Intent and returns the same
        // Intent, so its extras are kept.
        startActivity(intent.setClass(this, tClass));
    }
}
