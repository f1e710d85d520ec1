/*
 * Shows the shared plain promo layout titled 申请代言人, leaving its message view as the layout defines
 * it.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 申请代言人: a screen with its title only.
 */
public class EndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_plain);
        setTitleName("申请代言人");
    }
}
