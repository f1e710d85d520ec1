/*
 * Runs named countdowns in a started Service and reports their ends to listeners. End times live
 * in a static map keyed by tag, so remaining(tag) works without a service instance, while the
 * state listeners belong to the instance. countDown records an end time and restarts one shared
 * tick, which re-posts itself every second while any tag is still running. When a tag's time has
 * passed, its end is set to 0, and its listeners hear false and are dropped. StartService queues
 * callers until onCreate hands them the instance.
 */
package com.lanlavio.helper.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.lanlavio.helper.app.AppApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named countdowns (tags) ticking once a second on the main thread. AppCountDown views show a tag
 * through remaining(tag); state callbacks hear true when countDown starts a tag and false when it
 * reaches zero.
 */
public class CountDownService extends Service {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate and cleared in onDestroy, so StartService reaches the running service
     * without binding.
     */
    private static CountDownService instance;
    /**
     * Callers queued while the service is starting; onCreate empties the queue.
     */
    private static final List<OnServiceCallBack> waiting = new ArrayList<>();

    /** tag -> elapsedRealtime at which it ends */
    private static final Map<String, Long> ends = new HashMap<>();
    /**
     * Listeners per tag; a tag's list is removed when that tag ends, so a restarted tag needs
     * listeners added again.
     */
    private final Map<String, List<OnTimerStateCallBack>> callBacks = new HashMap<>();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            boolean running = false;
            // Iterates over a copy, because ends is written inside the loop and a listener may
            // start another countdown.
            for (Map.Entry<String, Long> end : new HashMap<>(ends).entrySet()) {
                // A value of 0 marks a finished tag; the tag is kept so that remaining returns 0
                // instead of -1.
                if (end.getValue() == 0) {
                    continue;
                }
                if (end.getValue() <= SystemClock.elapsedRealtime()) {
                    // Zeroed before the listeners run, so a listener that calls remaining sees 0.
                    ends.put(end.getKey(), 0L);
                    state(end.getKey(), false);
                } else {
                    running = true;
                }
            }
            if (running) {
                // Posted one second after this run, so an end can be reported up to about a second
                // after its time.
                MAIN.postDelayed(this, 1000);
            }
        }
    };

    /** Hands the running service to callBack on the main thread, starting it first if needed. */
    public static void StartService(OnServiceCallBack callBack) {
        if (instance != null) {
            // Called at once, on the caller's thread.
            callBack.onService(instance);
        } else {
            waiting.add(callBack);
            // Starting the service leads to onCreate, which empties the queue; more calls made
            // while it starts only join the queue.
            AppApplication.INSTANCE.startService(new Intent(AppApplication.INSTANCE, CountDownService.class));
        }
    }

    /** Milliseconds left on tag: 0 when over, -1 when no such countdown. */
    public static long remaining(String tag) {
        Long end = ends.get(tag);
        if (end == null) {
            return -1;
        }
        // For example, an end at 50000 with elapsedRealtime at 47500 gives 2500; an end that has
        // passed but is not yet zeroed by the tick gives 0.
        return end == 0 ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        List<OnServiceCallBack> callBacks = new ArrayList<>(waiting);
        waiting.clear();
        for (OnServiceCallBack callBack : callBacks) {
            callBack.onService(this);
        }
    }

    @Override
    public void onDestroy() {
        MAIN.removeCallbacks(tick);
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** (Re)starts tag with millis left. */
    public void countDown(String tag, long millis) {
        // elapsedRealtime keeps counting through deep sleep and ignores changes to the wall clock;
        // 0 or negative millis end the tag during this call, because the tick below finds it
        // already due.
        ends.put(tag, SystemClock.elapsedRealtime() + Math.max(0, millis));
        // Removes any pending tick before running one now, so a single chain of ticks stays
        // posted.
        MAIN.removeCallbacks(tick);
        tick.run();
    }

    public void countDown(String tag, long millis, OnTimerStateCallBack callBack) {
        addDownTimerStateCallBack(tag, callBack);
        try {
            // The listener is already registered when it hears true, so it will also hear false
            // when the tag ends.
            callBack.onTimerState(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        countDown(tag, millis);
    }

    public void addDownTimerStateCallBack(String tag, OnTimerStateCallBack callBack) {
        List<OnTimerStateCallBack> list = callBacks.get(tag);
        if (list == null) {
            callBacks.put(tag, list = new ArrayList<>());
        }
        list.add(callBack);
    }

    private void state(String tag, boolean running) {
        // The list is taken out of the map on the false state, so each listener hears the end only
        // once.
        List<OnTimerStateCallBack> list = running ? callBacks.get(tag) : callBacks.remove(tag);
        if (list != null) {
            for (OnTimerStateCallBack callBack : new ArrayList<>(list)) {
                try {
                    callBack.onTimerState(running);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        void onTimerState(boolean running) throws Exception;
    }
}
