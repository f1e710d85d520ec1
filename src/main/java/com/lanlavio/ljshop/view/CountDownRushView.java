package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlavio.helper.view.AppCountDown;

/**
 * Countdown to the start of a coupon sale: days and h:m:s. Follows the CountDownService timer
 * named by setTimerTag.
 */
public class CountDownRushView extends AppCountDown {

    private final TextView time;

    public CountDownRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        time = new TextView(context);
        addView(time);
    }

    @Override
    public void onTime(String d, String h, String m, String s) {
        // Days are always shown, even when they are "00".
        time.setText(d + "天 " + h + ":" + m + ":" + s);
    }
}
