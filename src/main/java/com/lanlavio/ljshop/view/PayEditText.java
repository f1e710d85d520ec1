/*
 * Typed digits live in a StringBuilder, and the six equal-width TextViews mirror its length: with
 * one-digit keys, box i shows a dot while the password is longer than i. removeAll resets both the
 * builder and the boxes.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes of a payment password, filled from a Keyboard: add appends a digit (ignored once six
 * are in), remove deletes the last one; the sixth digit reports the whole password.
 */
public class PayEditText extends LinearLayout {

    public interface OnInputFinishedListener {
        void onInputFinished(String str);
    }

    private static final int LENGTH = 6;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 12dp converted to pixels, for example 36 px above and below each box at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setPadding(0, pad, 0, pad);
            // Zero width with weight 1 splits the row equally among the six boxes.
            addView(boxes[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void add(String key) {
        if (password.length() >= LENGTH)
            return;
        password.append(key);
        // After the append, length minus one is the index of the new digit's box. For example, the
        // third digit gives length 3 and fills box 2.
        boxes[password.length() - 1].setText("●");
        // Nothing is reported when no listener is set. The password stays filled, so the caller
        // must call removeAll to start over.
        if (password.length() == LENGTH && onInputFinishedListener != null)
            onInputFinishedListener.onInputFinished(password.toString());
    }

    public void remove() {
        if (password.length() == 0)
            return;
        password.deleteCharAt(password.length() - 1);
        // After the deletion, the length equals the index of the removed digit's box. For example,
        // length 4 drops to 3 and box 3 is cleared.
        boxes[password.length()].setText("");
    }

    public void removeAll() {
        password.setLength(0);
        for (TextView box : boxes)
            box.setText("");
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }
}
