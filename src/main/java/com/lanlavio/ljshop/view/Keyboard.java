/*
 * Vertical stack of rows built by setKeyboardKeys. Keys are added left to right and a new row
 * starts at every third index, so 10 keys give rows of 3, 3, 3 and 1. Each key's listener captures
 * its index and the keys array and reports through the listener field. That field is read at tap
 * time, so it may be set before or after the keys.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad: the keys given to setKeyboardKeys, three to a row; a tap reports the key's index
 * and text.
 */
public class Keyboard extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String key);
    }

    private OnClickKeyboardListener onClickKeyboardListener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyboardKeys(final String[] keys) {
        // The pad is rebuilt from scratch on every call, so no keys from an earlier array remain.
        removeAllViews();
        LinearLayout row = null;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < keys.length; i++) {
            // Index 0 always opens a row, so row is set before it is first used; an empty array
            // adds no rows.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setPadding(0, pad, 0, pad);
            key.setText(keys[i]);
            // Copied into a final local for the anonymous listener. The array itself is kept by
            // reference, so later changes to its contents change what taps report but not the text
            // shown.
            final int position = i;
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickKeyboardListener != null)
                        onClickKeyboardListener.onKeyClick(position, keys[position]);
                }
            });
            // Width 0 with weight 1 splits each row evenly among the keys it holds, so a short
            // last row stretches its keys: a single key takes the whole width.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }
}
