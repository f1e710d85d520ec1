/*
 * Read-only star row made of the same cells as EvaluateStartSetView. Each setSelect call lets
 * AppStart mark the rating, then removes the click listener from every cell and makes each cell
 * unclickable.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanlavio.helper.view.AppStart;

/**
 * Five stars showing a rating (index 0 to 4); display only, taps change nothing.
 */
public class EvaluateStartView extends AppStart {

    public EvaluateStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++)
            addView(EvaluateStartSetView.star(this));
    }

    @Override
    public void setSelect(int index) {
        super.setSelect(index);
        // This runs on every setSelect, after the base call, so the cells end up unclickable
        // whatever the base did during selection.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(null);
            getChildAt(i).setClickable(false);
        }
    }
}
