/*
 * Declares what a host screen offers: permission requests answered through a
 * PermissionsResultAction, receiver and callback registration, a delayed action reported through
 * OnDelayedEnd.onEnd, and starting Activities by class, optionally with an Intent.
 */
package com.lanlavio.helper.app;

import android.content.Intent;

import com.lanlavio.helper.permission.PermissionsResultAction;
import com.lanlavio.helper.receiver.AppReceiver;

public interface AppInterface {
    AppApplication getAppApplication() throws Exception;

    void permission(String[] permissions, PermissionsResultAction action);

    void setAppCycle(AppCycle appCycle);

    void addReceiver(AppReceiver appReceiver);

    void removeReceiver(Class<? extends AppReceiver> receiverClass);

    void setAppCallBack(AppCallBack appCallBack);

    AppCallBack getAppCallBack(Class<?> tClass) throws Exception;

    void delayed(long delayed, OnDelayedEnd onDelayedEnd);

    void startVerifyActivity(Class<?> tClass);

    void startVerifyActivity(Class<?> tClass, Intent intent);

    interface OnDelayedEnd {
        void onEnd();
    }
}
