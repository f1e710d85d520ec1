/*
 * Base fragment that inflates the subclass layout, binds its views with ButterKnife, scales the
 * view tree, and implements the app's shared interface for permissions, broadcast receivers,
 * callbacks, delayed actions and activity starts. Receivers registered through addReceiver are
 * tracked in receiverMap. In onDetach they are all unregistered, together with the fragment's
 * application callback, while view bindings are released in onDestroy. Several helpers catch and
 * ignore exceptions, so their calls fail silently when the activity or application cannot be
 * reached.
 */
package com.lanlavio.helper.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.app.AppCallBack;
import com.lanlavio.helper.app.AppCycle;
import com.lanlavio.helper.app.AppInterface;
import com.lanlavio.helper.http.Http;
import com.lanlavio.helper.permission.PermissionsManager;
import com.lanlavio.helper.permission.PermissionsResultAction;
import com.lanlavio.helper.receiver.AppReceiver;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.sign.FragmentMarker;
import com.lanlavio.helper.sign.IntegrityChecked;
import com.lanlavio.helper.util.UtilClear;

import java.util.HashMap;
import java.util.Map;

@FragmentMarker
@IntegrityChecked
public abstract class AppV4Fragment extends Fragment implements AppInterface {

    /**
     * Holds the ButterKnife binding made in onCreateView; released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Keyed by receiver class, so only one receiver per class is tracked, and removeReceiver looks
     * it up by that class.
     */
    protected Map<Class<? extends AppReceiver>, BroadcastReceiver> receiverMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Scaling runs once the view exists; any failure leaves the layout unscaled.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getView());
        } catch (Exception e) {
        }
    }

    protected abstract int layoutId();

    @Override
    public AppApplication getAppApplication() throws Exception {
        return (AppApplication) getActivity().getApplication();
    }

    @Override
    public void onResume() {
        super.onResume();
        Http.getInstance().logSkipActivity(getClass().toString() + "->show: %s", getClass());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the grant results to the shared permissions manager so that actions pending
        // from permission() can be resolved.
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
    public void onDetach() {

        try {
            // Runs before super.onDetach while getActivity is still set, since unregistering needs
            // the activity; an exception here skips the rest of the try block.
            getAppApplication().removeAppCallBack(getClass());
            for (BroadcastReceiver broadcastReceiver : receiverMap.values()) {
                getActivity().unregisterReceiver(broadcastReceiver);
            }
            receiverMap.clear();
        } catch (Exception e) {
        }

        UtilClear.clear(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void addReceiver(AppReceiver appReceiver) {
        try {
            getActivity().registerReceiver(appReceiver, new IntentFilter(appReceiver.createAction()));
            receiverMap.put(appReceiver.getClass(), appReceiver);
        } catch (Exception e) {
            Log.e("AppV4Fragment", "registerReceiver failed: " + appReceiver, e);
        }
    }

    @Override
    public void removeReceiver(Class<? extends AppReceiver> receiverClass) {
        try {
            getActivity().unregisterReceiver(receiverMap.get(receiverClass));
            receiverMap.remove(receiverClass);
        } catch (Exception e) {
        }
    }

    @Override
    public void setAppCallBack(AppCallBack appCallBack) {
        try {
            // The callback is stored under this fragment's class, the same key that onDetach
            // removes.
            getAppApplication().addAppCallBack(getClass(), appCallBack);
        } catch (Exception e) {
        }
    }

    @Override
    public AppCallBack getAppCallBack(Class<?> tClass) throws Exception {
        AppCallBack appCallBack = null;
        try {
            appCallBack = getAppApplication().getAppCallBack(tClass);
        } catch (Exception e) {
        }
        // Stays null if the lookup throws.
        return appCallBack;
    }

    @Override
    public void delayed(long delayed, final OnDelayedEnd onDelayedEnd) {
        // The Handler is bound to the calling thread's looper. After the given number of
        // milliseconds, the callback runs only if this fragment's activity is the top of
        // ActivityStack at that moment; otherwise it is skipped.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (ActivityStack.getTopActivity() == getActivity()) {
                        onDelayedEnd.onEnd();
                    }
                } catch (Exception e) {
                }
            }
        }.sendEmptyMessageDelayed(0, delayed);

    }

    @Override
    public void startVerifyActivity(Class<?> tClass) {
        this.startVerifyActivity(tClass, new Intent());
    }

    @Override
    public void startVerifyActivity(Class<?> tClass, Intent intent) {
        // setClass changes the passed Intent itself, so any extras the caller put on it are kept.
        Intent target = intent.setClass(getActivity(), tClass);
        startActivity(target);
    }


}
