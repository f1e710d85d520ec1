/*
 * TextView that counts down to an end time taken from SystemClock.elapsedRealtime. One Runnable on
 * the main-thread Handler redraws the text and posts itself again until no time is left.
 * setDownTime only stores the length and shows it; startDownTimer fixes the end time and starts
 * ticking. Detaching removes the pending tick, and reattaching while running restarts it against
 * the same end time, so time spent detached still counts.
 */
package com.lanlavio.ljshop.view.timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Flash-sale countdown shown as hh:mm:ss, ticking once a second on the main thread. At zero it
 * stops and tells the listener.
 */
public class HomeRushTimerView extends TextView {

    /**
     * Ticks run on the main looper, so they can set the text directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long downTime;
    private long endTime;
    /**
     * True between startDownTimer and the finish tick; onAttachedToWindow checks it before
     * resuming.
     */
    private boolean running;
    private OnCountDownTimerListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime does not change when the wall clock is set, so the countdown is not
            // thrown off by clock changes.
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                show(0);
                if (listener != null)
                    listener.onFinish();
                return;
            }
            show(left);
            // The last wait is the time left when that is under a second, so the finish lands on
            // zero rather than up to a second late.
            handler.postDelayed(this, Math.min(1000, left));
        }
    };

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    /** Remaining time in milliseconds. */
    public void setDownTime(int millis) {
        downTime = millis;
        show(millis);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        // Drop any tick still pending so a second start does not make two chains.
        handler.removeCallbacks(tick);
        // The end time is measured from this call, not from setDownTime.
        endTime = SystemClock.elapsedRealtime() + downTime;
        running = true;
        handler.post(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        // Rounds up: 1500 ms shows 00:00:02 and 1 ms shows 00:00:01. Hours do not wrap, so 100
        // hours shows 100:00:00.
        long s = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }
}
