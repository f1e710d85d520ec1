/*
 * The layout scrolls its own content instead of moving its children. Page 1 sits one layout height
 * below page 0, so OPEN means scrollY equals the height. change() serves both the animated path
 * and the instant path. onLayout re-applies the scroll for the current status after each layout
 * pass. The single animator field holds the running slide, so a new request cancels the old one.
 */
package com.lanlavio.ljshop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically, each as tall as this layout: child 0 shows while CLOSE, child 1
 * (the details) while OPEN. smoothOpen/smoothClose slide between them and tell the listener of
 * each change of status.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * Slide duration in milliseconds.
     */
    private static final long DURATION = 300;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener onSlideDetailsListener) {
        this.onSlideDetailsListener = onSlideDetailsListener;
    }

    public void smoothOpen(boolean smooth) {
        change(Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        change(Status.CLOSE, smooth);
    }

    private void change(Status to, boolean smooth) {
        // Without this cancel, the old animator would keep calling scrollTo and fight the new
        // slide.
        if (animator != null)
            animator.cancel();
        // Before the first layout the height is 0, so the target is 0. onLayout then scrolls to
        // the real height if the status is already OPEN.
        int target = to == Status.OPEN ? getHeight() : 0;
        if (smooth) {
            // The slide starts from the current scroll, so a reversal mid-slide continues from
            // where the content is.
            animator = ValueAnimator.ofInt(getScrollY(), target).setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollTo(0, (Integer) animation.getAnimatedValue());
                }
            });
            animator.start();
        } else {
            scrollTo(0, target);
        }
        // The listener is told at once, before any slide ends, and only on a real change. Repeated
        // calls with the same status stay silent.
        if (status != to) {
            status = to;
            if (onSlideDetailsListener != null)
                onSlideDetailsListener.onStatucChanged(to);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass finds the children's natural size, which decides this layout's size when
        // the specs allow it.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            w = Math.max(w, getChildAt(i).getMeasuredWidth());
            h = Math.max(h, getChildAt(i).getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        // Every page takes the layout's full size.
        int childW = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childH = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(childW, childH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        // Only the first two children are placed. For example, with h = 800, child 0 spans 0..800
        // and child 1 spans 800..1600.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, i * h, r - l, i * h + h);
        }
        // This is skipped while a slide runs, so layout passes do not make the content jump in the
        // middle of an animation.
        if (animator == null || !animator.isRunning())
            scrollTo(0, status == Status.OPEN ? h : 0);
    }
}
