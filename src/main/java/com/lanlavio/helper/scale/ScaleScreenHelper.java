/*
 * Converts sizes written for the design width into screen pixels by multiplying them with one
 * fixed factor. loadViewGroup rewrites a whole view tree in place. It walks the hierarchy depth
 * first and records each visited view in a weak map, so a second pass does not scale that view
 * again. The loadView* setters instead take fresh design values, for code that sets sizes at run
 * time.
 */
package com.lanlavio.helper.scale;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scales design pixels to screen pixels by one factor (see ScaleScreenHelperFactory).
 */
public class ScaleScreenHelper {

    /**
     * Screen pixels per design pixel, computed once by the factory; for example, 1080 / 720 = 1.5.
     */
    private final float factor;
    /** views already scaled by loadViewGroup, so a tree scaled twice is not enlarged twice */
    private final Map<View, Boolean> scaled = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    ScaleScreenHelper(float factor) {
        this.factor = factor;
    }

    public int getWidthHeight(int designPx) {
        // Rounded to the nearest pixel; with factor 1.5, 7 gives 10.5, which rounds to 11.
        return Math.round(designPx * factor);
    }

    public float getSize(int designTextPx) {
        // Left unrounded, because pixel text sizes may be fractional.
        return designTextPx * factor;
    }

    /**
     * Scales root and every view under it: positive LayoutParams sizes, margins, padding and text
     * sizes. Returns root.
     */
    public ViewGroup loadViewGroup(ViewGroup root) {
        loadView(root);
        return root;
    }

    private void loadView(View view) {
        // put returns null only for a view not seen before, so each view's own sizes change once,
        // while its children are still walked on every pass.
        if (scaled.put(view, Boolean.TRUE) == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // Only positive sizes are scaled, so MATCH_PARENT, WRAP_CONTENT and 0 keep their
                // meaning.
                if (params.width > 0) {
                    params.width = scale(params.width);
                }
                if (params.height > 0) {
                    params.height = scale(params.height);
                }
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                    margin.setMargins(scale(margin.leftMargin), scale(margin.topMargin), scale(margin.rightMargin), scale(margin.bottomMargin));
                }
                // Set back on the view so that it requests a layout with the changed values.
                view.setLayoutParams(params);
            }
            view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()), scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Scales the current pixel size, which already includes any unit conversion from
                // the layout; for example, 28 px at factor 1.5 becomes 42 px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * factor);
            }
        }
        // Children are visited even when the group itself was already scaled, so children added
        // since the last pass get scaled too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    /** Sets view's margins from design values. */
    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view whose LayoutParams carry no margins, or that has no LayoutParams yet, is left
        // unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(scale(left), scale(top), scale(right), scale(bottom));
            view.setLayoutParams(params);
        }
    }

    /** Sets view's padding from design values. */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(scale(left), scale(top), scale(right), scale(bottom));
    }

    /** Sets textView's text size from a design value. */
    public void loadViewSize(TextView textView, int designTextPx) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(designTextPx));
    }

    private int scale(int designPx) {
        return getWidthHeight(designPx);
    }
}
