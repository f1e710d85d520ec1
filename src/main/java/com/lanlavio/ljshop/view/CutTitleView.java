package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlavio.helper.view.AppCountDown;

/**
 * Time left of a bargain order row: h:m:s, with days in front when there are any. Follows the
 * CountDownService timer named by setTimerTag.
 */
public class CutTitleView extends AppCountDown {

    private final TextView time;

    public CutTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        time = new TextView(context);
        addView(time);
    }

    @Override
    public void onTime(String d, String h, String m, String s) {
        // The day prefix is dropped only when d is exactly "00"; a "0" would still show.
        time.setText(("00".equals(d) ? "" : d + "天 ") + h + ":" + m + ":" + s);
    }
}
