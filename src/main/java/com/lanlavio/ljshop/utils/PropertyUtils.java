package com.lanlavio.ljshop.utils;

import android.content.Context;

/**
 * Device properties the layouts adapt to.
 */
public class PropertyUtils {

    /**
     * Height of the status bar in pixels, 0 if the system does not say.
     */
    public static int getNoticeHeight(Context context) {
        // Looked up by name in the android package; an id of 0 means it was not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
