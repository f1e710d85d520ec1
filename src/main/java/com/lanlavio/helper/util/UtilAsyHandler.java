package com.lanlavio.helper.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creating one starts it: doHandler runs on a worker thread, then doComplete gets its result on the
 * main thread. The work is queued through the main thread, so the subclass is fully built (its
 * field initialisers have run) before doHandler starts.
 */
public abstract class UtilAsyHandler<T> {

    /**
     * Cached pool: a new thread when all are busy, idle ones reused, so jobs never wait on each
     * other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public UtilAsyHandler() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        // If doHandler throws, the exception stays on the worker thread and
                        // doComplete is never called.
                        final T t = doHandler();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                doComplete(t);
                            }
                        });
                    }
                });
            }
        });
    }

    protected abstract T doHandler();

    protected abstract void doComplete(T t);
}
