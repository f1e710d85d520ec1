// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): one content view; pulling it past the
// header/footer asks for a refresh/more, held until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static final int STATE_NONE = 0, STATE_PULL = 1, STATE_RELEASE = 2, STATE_WORKING = 3;
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View content;
    private RefreshInternal header, footer;
    private OnMultiPurposeListener listener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private final int extent, touchSlop;
    private float downY;
    private boolean dragging, pullingDown;
    private int state = STATE_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        extent = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_WORKING && pullingDown) moveTo(0, STATE_NONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_WORKING && !pullingDown) moveTo(0, STATE_NONE);
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
    }

    private void setUp() {
        if (header != null) return;
        if (getChildCount() > 0) content = getChildAt(0);
        // With no creator set, the library's 1.x defaults are a BezierRadarHeader and a
        // BallPulseFooter, not the plain text views used here.
        header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addView(header.getView());
        addView(footer.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        for (RefreshInternal part : new RefreshInternal[]{header, footer}) {
            if (part != null) part.getView().measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(extent, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null) content.layout(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        if (header != null) header.getView().layout(0, -extent, r - l, 0);
        if (footer != null) footer.getView().layout(0, b - t, r - l, b - t + extent);
    }

    /** Watches every touch before the content does, so a pull starts even where the content keeps the gesture. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev.getY() - downY)) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    float dy = (ev.getY() - downY) / 2;
                    int offset = (int) (pullingDown ? Math.max(0, dy) : Math.min(0, dy));
                    moveTo(offset, Math.abs(offset) >= extent ? STATE_RELEASE : STATE_PULL);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    private boolean startsDrag(float dy) {
        if (state == STATE_WORKING || content == null || Math.abs(dy) <= touchSlop) return false;
        pullingDown = dy > 0;
        return pullingDown ? enableRefresh && !content.canScrollVertically(-1)
                : enableLoadMore && !content.canScrollVertically(1);
    }

    private void release() {
        if (state != STATE_RELEASE) {
            moveTo(0, STATE_NONE);
            return;
        }
        moveTo(pullingDown ? extent : -extent, STATE_WORKING);
        if (listener == null) return;
        if (pullingDown) listener.onRefresh(this);
        else listener.onLoadMore(this);
    }

    /**
     * Content, header and footer jump to the offset at once with no animation, so releasing,
     * finishRefresh and finishLoadMore snap into place, while the library animates each rebound.
     */
    private void moveTo(int offset, int newState) {
        for (View v : new View[]{content, header.getView(), footer.getView()}) {
            if (v != null) v.setTranslationY(offset);
        }
        if (newState != state) {
            state = newState;
            (pullingDown ? header : footer).onStateChanged(this, newState);
        }
    }
}
