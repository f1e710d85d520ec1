/*
 * Configures AppCheck with two visibility icons and click handling turned on. It is tinted with
 * the main text color preference when that is set.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

public class MemberVisibleView extends AppCheck {
    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An empty preference falls back to R.color.main_color. A non-empty one goes through
        // Color.parseColor, which throws IllegalArgumentException if the string cannot be parsed.
        setColorId(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    @Override
    protected boolean isReColor() {
        return !TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString());
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.hy_invisible;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.hy_visible;
    }

    @Override
    protected boolean getOnClick() {
        return true;
    }
}
