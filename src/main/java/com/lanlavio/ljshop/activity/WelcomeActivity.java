/*
 * Fetches the shop style at launch, saves its switches, colours and contact, then moves on and
 * finishes. Navigation sits in onEnd rather than onSuccess, so it does not depend on the response
 * code; a non-zero code leaves the values saved earlier in place. readIsGuide() picks the main
 * screen once the guide has been seen, and the guide otherwise.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ColorMatchingGet;

/**
 * Launcher splash: loads the shop style (colours, feature switches, contact), then opens the guide
 * on the first run and the main screen afterwards.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        colorMatchingGet.execute(false);
    }

    private ColorMatchingGet colorMatchingGet = new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
            // The style is saved only for code 0; any other code keeps the colours, switches and
            // contact from an earlier launch.
            if (info.code == 0) {
                BaseApplication.swichInfo = info.show_switch;
                BaseApplication.basePreferences.saveMainTextColor(info.primary_hex);
                BaseApplication.basePreferences.saveJianbianColor(info.deputy_hex);
                BaseApplication.basePreferences.saveContact(info.app_info.contact);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (BaseApplication.basePreferences.readIsGuide()) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
            }
            // Finishing drops the splash, so going back from the next screen does not return to
            // it.
            finish();
        }
    });
}
