package com.lanlavio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout an AsyViewDefault draws its state pages in.
 */
public class AsyViewLayout extends RelativeLayout {

    /**
     * Only the two-argument constructor exists, so this layout can be inflated from XML but not
     * built from a Context alone.
     */
    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * What a "nothing" page shows: list holds resource ids (image first, then text), comeType
     * tells the caller's kind.
     */
    public static class AsyList {
        public String comeType;
        /**
         * Resource ids in display order: the image id first, then the text id.
         */
        public List<Integer> list = new ArrayList<>();
    }
}
