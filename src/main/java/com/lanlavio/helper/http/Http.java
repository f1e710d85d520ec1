package com.lanlavio.helper.http;

import android.content.Context;
import android.util.Log;

import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.app.AppInit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Shared request settings: the OkHttp client and its timeouts, the one progress dialog (made
 * through OnStartEndCreateDialog), and the log switched on by @AppInit(log = true).
 */
public class Http {

    /**
     * Created lazily under the class lock; every request shares this one instance.
     */
    private static Http instance;

    private OkHttpClient client = new OkHttpClient();
    private OnStartEndCreateDialog<Object> onStartEndCreateDialog;
    private Object dialog;
    private Context dialogContext;
    /** requests currently showing the dialog */
    private int showing;

    public static synchronized Http getInstance() {
        if (instance == null) {
            instance = new Http();
        }
        return instance;
    }

    OkHttpClient client() {
        return client;
    }

    /** Connect, read and write timeouts for every request, in seconds. */
    public void allTimeout(int seconds) {
        // Replaces the client; requests already built keep the old one, and @HttpTimeout requests
        // override connect and read only.
        client = client.newBuilder().connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS).writeTimeout(seconds, TimeUnit.SECONDS).build();
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnStartEndCreateDialog(OnStartEndCreateDialog<T> onStartEndCreateDialog) {
        this.onStartEndCreateDialog = (OnStartEndCreateDialog<Object>) onStartEndCreateDialog;
    }

    /** Shows the dialog over the top Activity. */
    public void show() {
        show(ActivityStack.getTopActivity());
    }

    /** Shows the dialog, made anew when the context changed. */
    public void show(Context context) {
        try {
            // Compared by reference: a new context gets a new dialog, so one tied to a closed
            // Activity is not reused.
            if (dialog == null || dialogContext != context) {
                dialog = onStartEndCreateDialog.create(context);
                dialogContext = context;
            }
            onStartEndCreateDialog.show(dialog);
        } catch (Exception e) {
            // Failures here, such as no dialog factory set, are only logged; the request goes on
            // without a dialog.
            log("http_dialog", String.valueOf(e));
        }
    }

    public void dismiss() {
        // Zeroing the count closes the dialog for all running requests; their later end() calls
        // then do nothing.
        showing = 0;
        try {
            onStartEndCreateDialog.dismiss(dialog);
        } catch (Exception e) {
        }
    }

    /** A request that shows progress starts. */
    void start(Context context) {
        showing++;
        show(context);
    }

    /** A request that showed progress ended; the last one closes the dialog. */
    void end() {
        // The guard keeps the count from going below zero after dismiss().
        if (showing > 0 && --showing == 0) {
            dismiss();
        }
    }

    boolean isLog() {
        AppInit init = AppApplication.INSTANCE == null ? null : AppApplication.INSTANCE.getClass().getAnnotation(AppInit.class);
        return init != null && init.log();
    }

    public void log(String tag, String msg) {
        if (isLog()) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /** Logs format with %s replaced by a Logcat link to cls, e.g. "(MainActivity.java:1)". */
    public void logSkipActivity(String format, Class<?> cls) {
        // e.g. format "open %s" with MainActivity logs "open (MainActivity.java:1)".
        log("skip", String.format(format, "(" + cls.getSimpleName() + ".java:1)"));
    }

    public interface OnStartEndCreateDialog<T> {
        T create(Context context) throws Exception;

        void show(T dialog);

        void dismiss(T dialog);
    }
}
