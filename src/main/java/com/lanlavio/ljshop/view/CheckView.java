package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

/**
 * Selection mark of list rows and of the select-all bar; same color rule as AddressVisibleView.
 * It does not toggle on its own: the row around it handles the tap.
 */
public class CheckView extends AppCheck {
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorId(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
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
        return false;
    }
}
