/*
 * Shows the activity_promo_plain layout, the same one IntegralDetailsActivity uses, and sets only
 * the title 兑换记录.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 兑换记录: a screen with its title only.
 */
public class IntegralRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_plain);
        setTitleName("兑换记录");
    }
}
