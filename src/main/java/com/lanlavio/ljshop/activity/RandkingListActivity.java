package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 排行榜 (home nav "ranking"): no request class in conn/ serves it, so it shows its title bar only.
 */
public class RandkingListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen shows only the shared title-bar layout and has no content of its own.
        setContentView(R.layout.activity_rest_title);
        setTitleName("排行榜");
    }
}
