/*
 * Shows a static about-us screen: onCreate sets the layout through setContentViewAsy, and
 * onAsyLayoutInit sets the title from a string resource.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 关于我们 (from SettingActivity): its title bar only.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_about_us);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.about_us));
    }
}
