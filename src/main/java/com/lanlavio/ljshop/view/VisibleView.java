package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Eye toggle that shows or hides a password field (checked = shown); a MemberVisibleView.
 */
public class VisibleView extends MemberVisibleView {
    /**
     * Adds nothing to MemberVisibleView.
     */
    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
