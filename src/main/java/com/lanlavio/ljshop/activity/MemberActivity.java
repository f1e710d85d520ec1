package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * Opened from the member level badge of the My page; the code holds nothing of its content.
 */
public class MemberActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        // Shares its layout with MemberInfomationActivity; only the title differs.
        setTitleName(getString(R.string.member_grade));
    }
}
