package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 商家入驻 (from SettingActivity and the My page's assistant tiles): its title bar only.
 */
public class ShopIdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The title is set once setContentViewAsy has delivered the layout, not in onCreate.
        setTitleName(getResources().getString(R.string.shop_identification));
    }
}
