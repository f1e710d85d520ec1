/*
 * Check toggle for an agreement box that shows the againment_off or againment_on image, accepts
 * clicks, and tints itself from the main text color saved in preferences.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

public class AgreementView extends AppCheck  {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorId(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())?getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }
    @Override
    protected boolean isReColor() {
        // Returns true only when a main text color string is stored, which is the same case in
        // which the constructor parses that string instead of using main_color.
        return !TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString());
    }



    @Override
    protected int getCheckNo() {
        return R.mipmap.againment_off;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.againment_on;
    }

    @Override
    protected boolean getOnClick() {
        return true;
    }
}
