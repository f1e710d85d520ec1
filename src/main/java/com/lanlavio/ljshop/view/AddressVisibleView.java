/*
 * Check toggle for an address entry: it shows one of two mipmap images for off and on, reacts to
 * clicks, and takes its color from the main text color saved in preferences.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

public class AddressVisibleView extends AppCheck {
    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An empty stored color falls back to main_color; any other string must parse with
        // Color.parseColor, or it throws.
        setColorId(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())?getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }
    @Override
    protected boolean isReColor() {
        return !TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString());
    }



    @Override
    protected int getCheckNo() {
        return R.mipmap.address_nodefalult;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.address_default;
    }

    @Override
    protected boolean getOnClick() {
        return true;
    }
}
