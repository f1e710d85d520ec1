package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlavio.helper.view.AppCountDown;

/**
 * Time left of a bargain on its detail page: days and h:m:s. Follows the CountDownService timer
 * named by setTimerTag.
 */
public class CutDetailTimerView extends AppCountDown {

    private final TextView time;

    public CutDetailTimerView(Context context, AttributeSet attrs) {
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
