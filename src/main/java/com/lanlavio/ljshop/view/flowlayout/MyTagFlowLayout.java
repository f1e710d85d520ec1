/*
 * Tag group that fills itself from a MyTagAdapter and keeps the selected indices in a set. Every
 * change to the set goes through select or unselect, which tell the adapter so it can restyle that
 * child view. setAdapter rebuilds all children and then applies the adapter's starting selection.
 * Taps go through onTag, which applies the selection rules and then informs whichever listeners
 * are set.
 */
package com.lanlavio.ljshop.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Flow layout of tags from a MyTagAdapter. A tap toggles the tag's selection (at most
 * maxSelectCount at once; 1 moves the selection; -1 no limit) and reports the tap to the listener.
 * With type 1 (tabs) a tap on the selected tag keeps it selected.
 */
public class MyTagFlowLayout extends MyFlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    public interface OnTabClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    /**
     * 1 makes a tap on an already selected tag leave it selected.
     */
    public int type;
    private int maxSelectCount = -1;
    private MyTagAdapter adapter;
    /**
     * Child indices currently selected; it must match what the adapter was last told.
     */
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnTabClickListener onTabClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Same name as the method above but takes the tab listener type; both listeners can be set and
     * both are called.
     */
    public void setOnTagClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setAdapter(MyTagAdapter adapter) {
        // The adapter is attached before the children are built.
        this.adapter = adapter;
        adapter.attach(this);
        removeAllViews();
        // Cleared before the rebuild, so the adapter's starting selection is applied to a clean
        // set by setSelected.
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i), getWidth());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTag(view, position);
                }
            });
            addView(view);
        }
        setSelected(adapter.getSelected());
    }

    /**
     * Applies only the differences from the current set, so unchanged tags trigger no adapter
     * call. Indices past the last child are ignored.
     */
    void setSelected(Set<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean select = positions.contains(i);
            if (select == selected.contains(i))
                continue;
            if (select)
                select(i);
            else
                unselect(i);
        }
    }

    private void onTag(View view, int position) {
        if (selected.contains(position)) {
            if (type != 1)
                unselect(position);
        } else if (maxSelectCount == 1) {
            // Iterate over a copy, because unselect removes from the set being walked.
            for (Integer p : new HashSet<>(selected))
                unselect(p);
            select(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(position);
        }
        // The boolean the listeners return is not used.
        if (onTagClickListener != null)
            onTagClickListener.onTagClick(view, position, this);
        if (onTabClickListener != null)
            onTabClickListener.onTagClick(view, position, this);
    }

    @SuppressWarnings("unchecked")
    private void select(int position) {
        selected.add(position);
        adapter.onSelected(position, getChildAt(position));
    }

    @SuppressWarnings("unchecked")
    private void unselect(int position) {
        selected.remove(position);
        adapter.unSelected(position, getChildAt(position));
    }
}
