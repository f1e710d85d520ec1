package com.lanlavio.helper.http;

/**
 * Request callbacks, all on the main thread: onStart, then onSuccess or onFail, then onEnd.
 * type is the msgWhat and obj the msgObj passed to execute.
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** The one the framework calls; by default hands over to the 3-argument onSuccess. */
    public void onSuccess(String toast, int type, Object obj, T t) throws Exception {
        // Overriding this 4-argument form without calling super means the 3-argument onSuccess is
        // never called.
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    /** The one the framework calls; by default hands over to the 2-argument onFail. */
    public void onFail(String toast, int type, Object obj) throws Exception {
        // Same rule as onSuccess: override one form or the other.
        onFail(toast, type);
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
