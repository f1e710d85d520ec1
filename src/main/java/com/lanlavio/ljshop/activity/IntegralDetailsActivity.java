/*
 * Shows the shared activity_promo_plain layout titled 积分明细, and nothing is loaded or bound beyond
 * the title.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 积分明细: a screen with its title only.
 */
public class IntegralDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_plain);
        setTitleName("积分明细");
    }
}
