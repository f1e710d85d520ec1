/*
 * ViewFlipper swaps the children every INTERVAL milliseconds. The in animation raises the next
 * view from one own height below, while the out animation lifts the current view by one height,
 * both over DURATION milliseconds.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Headline ticker: shows the given views one at a time, each scrolling up out of sight after
 * three seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public void setViews(List<View> views) {
        // Stopping and clearing first makes a second call replace the set instead of appending to
        // it.
        stopFlipping();
        removeAllViews();
        for (View view : views)
            addView(view);
        // A single view is simply shown, with no flipping.
        if (views.size() > 1)
            startFlipping();
    }
}
