/*
 * Shows a short toast with the application context, either at once on the main thread or by
 * posting it to a main-looper Handler from any other thread.
 */
package com.lanlavio.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanlavio.helper.app.AppApplication;

public final class UtilToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UtilToast() {
    }

    /** A short toast, shown from the main thread whatever thread calls. */
    public static void show(final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppApplication.INSTANCE, msg, Toast.LENGTH_SHORT).show();
            }
        };
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
