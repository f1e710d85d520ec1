package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * A store category's goods (opened with "store_id" and "classify_id"): no request class in conn/ serves them, so it shows its title bar only.
 */
public class ShopGoodActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "store_id" and "classify_id" extras are not read; only the title is set.
        setContentView(R.layout.activity_rest_title);
        setTitleName("商品列表");
    }
}
