/*
 * Runs a 60-second lockout on the button. startCountDown saves the label, disables the button and
 * starts a Runnable that shows the seconds left and reposts itself each second. When it reaches
 * zero it restores the label and re-enables the button.
 */
package com.lanlavio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "send code" button: startCountDown disables it for 60 s, showing the seconds left, then
 * restores its text.
 */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                setText(left + "s");
                left--;
                postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        // The label is saved only while the button is enabled, so a restart during a countdown
        // cannot store the seconds text as the label.
        if (isEnabled()) {
            text = getText();
        }
        setEnabled(false);
        left = SECONDS;
        removeCallbacks(tick);
        tick.run();
    }
}
