package com.lanlavio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A star rating made of this layout's children: setSelect(i) marks children 0..i selected
 * (View.setSelected), the rest not; a tap on child i does the same and tells the listener.
 */
public class AppStart extends LinearLayout {

    private OnItemSelectListener onItemSelectListener;

    public AppStart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * index -1 clears all; an index past the last child selects all. Clicks work only after a
     * first call, which attaches the listeners, and each call replaces them.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setSelected(i <= index);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(position);
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(position);
                    }
                }
            });
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int i);
    }
}
