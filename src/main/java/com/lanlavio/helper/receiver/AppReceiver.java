package com.lanlavio.helper.receiver;

import android.content.BroadcastReceiver;

/**
 * A receiver registered by AppActivity/AppV4Fragment.addReceiver for the action it names.
 */
public abstract class AppReceiver extends BroadcastReceiver {

    /**
     * The intent action this receiver is registered to receive.
     */
    public abstract String createAction();
}
