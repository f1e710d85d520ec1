/*
 * A static notice screen: it reuses the plain promo layout, sets the title and fills the message
 * view with the under-review text.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanlavio.ljshop.R;

/**
 * 申请代言: the application is being reviewed.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_plain);
        setTitleName("申请代言");
        ((TextView) findViewById(R.id.promo_plain_message)).setText("您的申请正在审核中");
    }
}
