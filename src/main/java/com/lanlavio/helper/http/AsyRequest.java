/*
 * Base of the asynchronous HTTP requests. execute takes the subclass's public fields, the stored
 * headers and the annotated server and inlet at the moment of the call, and the subclass's request
 * method turns them into an OkHttp request. The call then runs on a shared cached thread pool, and
 * its result is posted back to the main thread through a Handler. There parserHeaders and parser
 * build the result, and finish reports it to the callback and to AsyViewDefault. The progress
 * dialog is counted through Http.start and Http.end, and both the build-error path and the network
 * path end in finish.
 */
package com.lanlavio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.helper.http.note.HttpServer;
import com.lanlavio.helper.http.note.HttpTimeout;
import com.lanlavio.helper.view.asy.AsyViewDefault;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What AsyPost, AsyGet and AsyPostForm share. The URL is the nearest @HttpServer base (or the
 * system property ljshop.server when set) plus inlet(); the parameters are the public non-static
 * non-null fields, read when execute is called. Only the network exchange runs on a worker thread:
 * parserHeaders, parser and the callbacks run on the main thread.
 */
abstract class AsyRequest<T> {

    /**
     * Shared by all requests; the cached pool makes threads on demand and reuses idle ones, so
     * several executes can run at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Used to hand results back to the main looper, where parsing, callbacks and the dialog count
     * run.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Toast text passed to onSuccess, onFail and onEnd. It is reset to empty at each execute, so a
     * parser can set it for that one response, and finish prefers a non-empty value over the
     * exception message.
     */
    protected String TOAST = "";
    /**
     * Holds the context of the latest execute; a retry or a second execute on the same object
     * overwrites it.
     */
    protected Context context;
    private final AsyCallBack<T> callBack;
    /**
     * Insertion-ordered; a null value is stored but skipped when the request is built, so it is
     * never sent.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    AsyRequest(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /** Sets (or replaces) a request header, kept for every later execute. */
    public void header(String key, String value) {
        headers.put(key, value);
    }

    /**
     * The default null result is treated by finish as a failure, so subclasses must return
     * non-null for onSuccess to run. It runs on the main thread with the body parsed as a
     * JSONObject, so a body that is not a JSON object fails before reaching here.
     */
    protected T parser(JSONObject object) throws Exception {
        return null;
    }

    /**
     * Runs on the main thread just before parser, with the response headers.
     */
    protected void parserHeaders(Headers headers) {
    }

    protected String inlet() {
        HttpInlet inlet = annotation(getClass(), HttpInlet.class);
        return inlet == null ? "" : inlet.value();
    }

    /** The request for url carrying params (name, value pairs in field order). */
    abstract Request.Builder request(String url, List<Map.Entry<String, Object>> params) throws Exception;

    /**
     * The overloads below fill the missing arguments with a null context, progress shown, msgWhat
     * 0 and a null msgObj.
     */
    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean isShowProgress) {
        execute(null, isShowProgress, 0, null);
    }

    public void execute(int msgWhat) {
        execute(null, true, msgWhat, null);
    }

    public void execute(Object msgObj) {
        execute(null, true, 0, msgObj);
    }

    public void execute(boolean isShowProgress, int msgWhat) {
        execute(null, isShowProgress, msgWhat, null);
    }

    public void execute(int msgWhat, Object msgObj) {
        execute(null, true, msgWhat, msgObj);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(Context context, boolean isShowProgress) {
        execute(context, isShowProgress, 0, null);
    }

    public void execute(Context context, int msgWhat) {
        execute(context, true, msgWhat, null);
    }

    public void execute(Context context, Object msgObj) {
        execute(context, true, 0, msgObj);
    }

    public void execute(Context context, boolean isShowProgress, int msgWhat) {
        execute(context, isShowProgress, msgWhat, null);
    }

    public void execute(Context context, boolean isShowProgress, Object msgObj) {
        execute(context, isShowProgress, 0, msgObj);
    }

    /**
     * Builds the request now (fields, headers and inlet as they are at this call), runs it on a
     * worker thread, and reports on the main thread. A null context means the top Activity, or
     * the application when there is none.
     */
    public void execute(Context context, final boolean isShowProgress, final int msgWhat, final Object msgObj) {
        // The context is resolved before the retry Runnable captures it, so a retry reuses the
        // same context rather than looking up the top Activity again.
        if (context == null) {
            context = ActivityStack.getTopActivity() != null ? ActivityStack.getTopActivity() : AppApplication.INSTANCE;
        }
        this.context = context;
        TOAST = "";
        final Context ctx = context;
        // The retry handed to AsyViewDefault reruns the whole execute with the same arguments,
        // rebuilding the request from the current field values.
        final Runnable retry = new Runnable() {
            @Override
            public void run() {
                execute(ctx, isShowProgress, msgWhat, msgObj);
            }
        };
        Request request = null;
        Exception error = null;
        // A failure while building, such as a reflection error or a URL OkHttp rejects, is kept in
        // error instead of thrown. The start notifications still happen and the failure reaches
        // onFail.
        try {
            String url = server(getClass()) + inlet();
            List<Map.Entry<String, Object>> params = params();
            Request.Builder builder = request(url, params);
            // Stored headers are applied after the subclass built the request, and header()
            // replaces any value of the same name the subclass set.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            request = builder.build();
            Http.getInstance().log("http", url + " " + params);
        } catch (Exception e) {
            error = e;
        }
        // Each execute with progress raises Http's count here, and the call to end in finish
        // lowers it again.
        if (isShowProgress) {
            Http.getInstance().start(ctx);
        }
        AsyViewDefault.notifyState(ctx, getClass(), AsyViewDefault.STATE_START, retry);
        // Callback exceptions are caught and printed, so a throwing callback cannot skip the state
        // notification or the dialog count.
        try {
            callBack.onStart(msgWhat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the build failed, the result is reported at once on the calling thread and the
        // network is never touched.
        if (request == null) {
            finish(ctx, isShowProgress, msgWhat, msgObj, null, error, retry);
            return;
        }
        // The client is chosen on the calling thread: a derived client when @HttpTimeout is
        // present, else the shared one.
        final OkHttpClient client = client();
        final Request call = request;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Headers headers = null;
                String body = null;
                Exception failure = null;
                // Try-with-resources closes the response. The whole body is read to a string here
                // on the worker thread, so the main thread only parses text.
                try (Response response = client.newCall(call).execute()) {
                    headers = response.headers();
                    body = response.body().string();
                    Http.getInstance().log("http", call.url() + " -> " + body);
                } catch (Exception e) {
                    failure = e;
                }
                final Headers responseHeaders = headers;
                final String responseBody = body;
                final Exception fail = failure;
                // Only the headers, body text and exception cross to the main thread.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        T t = null;
                        Exception error = fail;
                        // Parsing is skipped after a network failure; an exception from parsing
                        // becomes the error and leads to onFail.
                        if (error == null) {
                            try {
                                parserHeaders(responseHeaders);
                                t = parser(new JSONObject(responseBody));
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        finish(ctx, isShowProgress, msgWhat, msgObj, t, error, retry);
                    }
                });
            }
        });
    }

    private void finish(Context ctx, boolean isShowProgress, int msgWhat, Object msgObj, T t, Exception error, Runnable retry) {
        // Only an IOException, from the exchange or the body read, notifies STATE_FAIL. A parse
        // error or a null result still notifies STATE_SUCCESS, and the branch below then calls
        // onFail.
        AsyViewDefault.notifyState(ctx, getClass(), error instanceof IOException ? AsyViewDefault.STATE_FAIL : AsyViewDefault.STATE_SUCCESS, retry);
        try {
            // A non-null result means success. Otherwise the toast is TOAST when there was no
            // exception or TOAST is non-empty, else the exception message. For example, a
            // JSONException with TOAST empty gives its message, and a null message becomes the
            // text "null".
            if (t != null) {
                callBack.onSuccess(TOAST, msgWhat, msgObj, t);
            } else {
                String toast = error == null || (TOAST != null && !TOAST.equals("")) ? TOAST : String.valueOf(error.getMessage());
                callBack.onFail(toast, msgWhat, msgObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onEnd always follows onSuccess or onFail, even when those throw.
        try {
            callBack.onEnd(TOAST, msgWhat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This matches the start in execute, so the dialog closes only after the last request that
        // showed it ends.
        if (isShowProgress) {
            Http.getInstance().end();
        }
    }

    private OkHttpClient client() {
        OkHttpClient client = Http.getInstance().client();
        HttpTimeout timeout = annotation(getClass(), HttpTimeout.class);
        if (timeout != null) {
            client = client.newBuilder().connectTimeout(timeout.connect(), TimeUnit.SECONDS)
                    .readTimeout(timeout.read(), TimeUnit.SECONDS).build();
        }
        return client;
    }

    /** Where a request of this class goes: the system property ljshop.server when set, else its @HttpServer. */
    public static String server(Class<?> request) {
        // A non-empty system property overrides every class's @HttpServer, sending all requests to
        // one base.
        String server = System.getProperty("ljshop.server");
        if (server != null && !server.equals("")) {
            return server;
        }
        HttpServer httpServer = annotation(request, HttpServer.class);
        return httpServer == null ? "" : httpServer.value();
    }

    /** The annotation on the nearest class of the chain that carries it. */
    private static <A extends Annotation> A annotation(Class<?> from, Class<A> type) {
        // The loop walks superclasses itself, so an annotation on a common base class applies to
        // subclasses even though the annotation types are not @Inherited.
        for (Class<?> c = from; c != null; c = c.getSuperclass()) {
            A a = c.getAnnotation(type);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /** The public non-static non-null fields, the superclasses' first. */
    private List<Map.Entry<String, Object>> params() throws IllegalAccessException {
        List<Class<?>> chain = new ArrayList<>();
        // Collects the classes from this one up to, but not including, AsyRequest. Each class is
        // inserted at the front, so the topmost subclass of AsyRequest comes first.
        for (Class<?> c = getClass(); c != AsyRequest.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Map.Entry<String, Object>> params = new ArrayList<>();
        for (Class<?> c : chain) {
            // getDeclaredFields has no guaranteed order, so the order of fields within one class
            // follows the runtime.
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields are excluded. A public field holding null is left out entirely
                // rather than sent empty.
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        params.add(new AbstractMap.SimpleEntry<>(field.getName(), value));
                    }
                }
            }
        }
        return params;
    }
}
