package com.lanlavio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay that follows the requests executed with its Context: the upload page while one runs
 * (unless @AsyView(upload = false)), the refresh page after a network failure (refresh() runs the
 * request again), nothing on success; nothing(...) shows the empty page.
 */
public abstract class AsyViewDefault extends AsyViewLayout {

    public static final int STATE_START = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAIL = 2;

    /**
     * Views attached to a window, guarded by the class lock; views() copies the matches so callers
     * may attach or detach while iterating.
     */
    private static final List<AsyViewDefault> attached = new ArrayList<>();

    private ViewGroup page;
    private Runnable retry;

    public AsyViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list);

    protected abstract ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList list);

    protected abstract ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList list);

    /** Runs the last request again. */
    public void refresh() {
        if (retry != null) {
            retry.run();
        }
    }

    /** Shows the empty page on the views of context; requestClass is the request found empty. */
    public static void nothing(Context context, Class<?> requestClass, AsyViewLayout.AsyList list) {
        for (AsyViewDefault view : views(context)) {
            view.show(view.onCreateNothing(LayoutInflater.from(view.getContext()), list));
        }
    }

    /** Called by the requests: state is STATE_START, STATE_SUCCESS or STATE_FAIL. */
    public static void notifyState(Context context, Class<?> requestClass, int state, Runnable retry) {
        for (AsyViewDefault view : views(context)) {
            // retry is replaced on every notice, so refresh runs the latest request.
            view.retry = retry;
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            AsyView options = view.getClass().getAnnotation(AsyView.class);
            if (state == STATE_START) {
                // With upload false nothing changes at start, so an earlier page stays until
                // success or failure.
                if (options == null || options.upload()) {
                    view.show(view.onCreateUpload(inflater, new AsyList()));
                }
            } else if (state == STATE_FAIL) {
                view.show(view.onCreateRefresh(inflater, new AsyList()));
            } else {
                // STATE_SUCCESS and any other value remove the page.
                view.show(null);
            }
        }
    }

    private static synchronized List<AsyViewDefault> views(Context context) {
        List<AsyViewDefault> views = new ArrayList<>();
        for (AsyViewDefault view : attached) {
            // Matched by identity: only views built with this very Context react.
            if (view.getContext() == context) {
                views.add(view);
            }
        }
        return views;
    }

    /** Replaces the current page with page (none when null). */
    private void show(ViewGroup page) {
        if (this.page != null) {
            removeView(this.page);
        }
        this.page = page;
        if (page != null) {
            // A view can have only one parent; addView throws otherwise.
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            page.bringToFront();
        }
        // GONE only when there is no page and the layout has no other children.
        setVisibility(page == null && getChildCount() == 0 ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (AsyViewDefault.class) {
            attached.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (AsyViewDefault.class) {
            attached.remove(this);
        }
        super.onDetachedFromWindow();
    }
}
