/*
 * Line of chips, one for each GoodAttributeEntity.Attribute, built by createItemView for the
 * RadioLineView base. The chip background and text colour are both state lists keyed on the
 * selected state, so selecting a chip is enough to restyle it. A selected chip has a white fill
 * with main-colour border and text; an unselected one has a back_ground fill and border with s20
 * text.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.view.line.RadioLineView;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;

/**
 * The values of one goods attribute as tappable chips, one of them selected (main colour).
 */
public class GoodAttributeView extends RadioLineView<GoodAttributeEntity.Attribute> {

    public GoodAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createItemView(Context context, GoodAttributeEntity.Attribute item) {
        int main = context.getResources().getColor(R.color.main_color);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, chip(context.getResources().getColor(R.color.white), main));
        // The fallback entry comes after the selected one because a state list uses its first
        // match.
        bg.addState(new int[0], chip(context.getResources().getColor(R.color.back_ground), context.getResources().getColor(R.color.back_ground)));
        TextView tv = new TextView(context);
        tv.setText(item.attr_value);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setBackground(bg);
        // The colours pair with the state sets by order: selected gives main, and the empty set,
        // which matches any state, gives s20.
        tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{main, context.getResources().getColor(R.color.s20)}));
        return tv;
    }

    private static GradientDrawable chip(int fill, int stroke) {
        GradientDrawable chip = new GradientDrawable();
        chip.setColor(fill);
        // Stroke width 2 and corner radius 8 are raw pixels, not dp, so they do not scale with
        // screen density.
        chip.setStroke(2, stroke);
        chip.setCornerRadius(8);
        return chip;
    }
}
