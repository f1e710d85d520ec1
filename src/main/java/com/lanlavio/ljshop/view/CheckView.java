package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Selection mark of list rows and of the select-all bar: an AddressVisibleView that does not
 * toggle on its own; the row around it handles the tap.
 */
public class CheckView extends AddressVisibleView {
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean getOnClick() {
        // False, so a tap does not toggle this view; the row's own listener changes it.
        return false;
    }
}
