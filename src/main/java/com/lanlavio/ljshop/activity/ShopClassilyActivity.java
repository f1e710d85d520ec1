package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * A store's goods categories (opened with the store id as "integral_order_id"): no request class in conn/ serves them, so it shows its title bar only.
 */
public class ShopClassilyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the bare title layout; the "integral_order_id" extra it is opened with is never
        // read here.
        setContentView(R.layout.activity_rest_title);
        setTitleName("商品分类");
    }
}
