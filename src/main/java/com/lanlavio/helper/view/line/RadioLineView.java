/*
 * A single-choice group of options whose cells wrap into lines. setItem builds one cell per entity
 * through createItemView. Each cell's click handler marks only the tapped entity as selected
 * across the whole list and its cells, then calls the listener. onMeasure and onLayout run the
 * same wrapping walk over the children, so each child is placed on the line and at the offset it
 * was measured at.
 */
package com.lanlavio.helper.view.line;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Options laid out in wrapping lines, one cell per entity (made by the subclass), at most one
 * selected: a tap selects that entity alone (isSelect), redraws and tells the listener.
 */
public abstract class RadioLineView<T extends LineEntity> extends ViewGroup {

    private List<T> list = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public RadioLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The cell for item; its selected state (View.setSelected) follows item.isSelect. */
    protected abstract View createItemView(Context context, T item);

    public void setItem(List<T> list) {
        this.list = list;
        removeAllViews();
        for (final T item : list) {
            View view = createItemView(getContext(), item);
            view.setSelected(item.isSelect);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Children are matched to entities by index, which works because setItem adds
                    // one child per list item in list order.
                    for (int i = 0; i < RadioLineView.this.list.size(); i++) {
                        // The comparison is by reference, so any other slot holding the same
                        // entity object would also be selected.
                        RadioLineView.this.list.get(i).isSelect = RadioLineView.this.list.get(i) == item;
                        getChildAt(i).setSelected(RadioLineView.this.list.get(i).isSelect);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, item);
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child starts a new line only when the line already holds something and the child
            // would pass the inner width, so a child wider than the whole width still takes a line
            // alone. Example: inner width 300 and three children 120 wide give a line of two and a
            // line of one.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The width is always the spec size. The height is the sum of the tallest child of each
        // line plus vertical padding, resolved against the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnItemClickListener<T> {
        T onItemClick(View view, T object);
    }
}
