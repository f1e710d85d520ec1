/*
 * Builds a row of five star cells whose look depends only on their selected state. Marking cells
 * and handling taps are left to the AppStart base, with setSelect(0) as the starting rating. The
 * static star factory is shared with EvaluateStartView, so both rows draw the same cells.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanlavio.helper.view.AppStart;
import com.lanlavio.ljshop.R;

/**
 * Five stars the user taps to rate (index 0 to 4); the stars up to the tapped one light up.
 */
public class EvaluateStartSetView extends AppStart {

    public EvaluateStartSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++)
            addView(star(this));
        // Runs after the five cells are added, so the starting rating applies to cells that exist.
        setSelect(0);
    }

    /** A star cell: main colour while selected, grey otherwise. */
    static ImageView star(AppStart parent) {
        Context context = parent.getContext();
        // 16dp in pixels: at density 2 this gives 32px dots with 8px padding on each side.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, dot(context.getResources().getColor(R.color.main_color), size));
        // The empty state set matches any state. A state list uses its first match, so this entry
        // must come after the selected one or it would always win.
        drawable.addState(new int[0], dot(context.getResources().getColor(R.color.cb), size));
        ImageView star = new ImageView(context);
        star.setImageDrawable(drawable);
        star.setPadding(size / 4, 0, size / 4, 0);
        return star;
    }

    private static GradientDrawable dot(int color, int size) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(size, size);
        return dot;
    }
}
