package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * Opened from the home nav "vip" entry; the code holds nothing of its content.
 */
public class MemberInfomationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_member, the layout of MemberActivity, under the member_info title.
        setContentView(R.layout.activity_member);
        setTitleName(getString(R.string.member_info));
    }
}
