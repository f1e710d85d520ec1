package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.fragment.AgentFragment;

/**
 * 成为代言人 from a goods page: the spokesperson tab's page (rules, apply, audit status, goods zone)
 * on a screen of its own.
 */
public class SpokespersonActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spokesperson);
        // Only on a fresh start. After recreation the fragment manager restores AgentFragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.spokesperson_content, new AgentFragment()).commit();
    }
}
