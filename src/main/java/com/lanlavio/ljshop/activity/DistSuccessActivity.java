/*
 * Shows the shared plain promo layout titled 申请成功 and sets its message text to a congratulation on
 * becoming a spokesperson.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanlavio.ljshop.R;

/**
 * 申请成功: shown once the user has become a spokesperson.
 */
public class DistSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_plain);
        setTitleName("申请成功");
        ((TextView) findViewById(R.id.promo_plain_message)).setText("恭喜您成为代言人");
    }
}
