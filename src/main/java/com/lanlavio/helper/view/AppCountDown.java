/*
 * Drives a display of a named CountDownService countdown that updates once a second. A
 * self-reposting Runnable reads the remaining milliseconds, splits them into zero-padded fields
 * and passes them to the subclass's onTime. setTimerTag and attaching to a window restart the
 * loop, and detaching stops it.
 */
package com.lanlavio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanlavio.helper.service.CountDownService;

/**
 * Shows the CountDownService countdown named by setTimerTag: onTime gets two-digit days, hours,
 * minutes and seconds once a second while attached.
 */
public abstract class AppCountDown extends LinearLayout {

    private String tag;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = CountDownService.remaining(tag);
            // A negative result skips the display, but the loop keeps polling.
            if (left >= 0) {
                long s = left / 1000;
                // Example: 90061000 ms is 90061 s, which gives days 01, hours 01, minutes 01 and
                // seconds 01.
                onTime(two(s / 86400), two(s / 3600 % 24), two(s / 60 % 60), two(s % 60));
            }
            postDelayed(this, 1000);
        }
    };

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void onTime(String d, String h, String m, String s);

    public void setTimerTag(String tag) {
        this.tag = tag;
        // Removing pending ticks first keeps two loops from running at once.
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tag != null) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
