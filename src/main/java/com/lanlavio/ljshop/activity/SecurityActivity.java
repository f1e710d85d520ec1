/*
 * Shows whether the login password, the phone and the pay password are set, using SecurityPost
 * once the layout is ready in onAsyLayoutInit. The activity registers with EventBus there and
 * unregisters in onDestroy. A SecurityType event, such as the one SetLoginPswActivity posts on
 * success, reruns SecurityPost so the labels refresh. Each row opens its own screen through
 * startVerifyActivity.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.SecurityPost;
import com.lanlavio.ljshop.eventbus.SecurityType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账号安全 (from SettingActivity): whether the login password, the phone and the pay password are
 * set, each row opening the screen that sets it; reloads when one of them posts SecurityType.
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    private TextView mSecurityLoginState;
    private TextView mSecurityPhoneState;
    private TextView mSecurityPayState;

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // Only code 0 updates the labels; any other answer leaves their previous text.
            if (info.code == 0) {
                mSecurityLoginState.setText(state(info.password_state));
                mSecurityPhoneState.setText(state(info.phone_state));
                mSecurityPayState.setText(state(info.pay_state));
            }
        }
    });

    private String state(String state) {
        // "1" maps to the set text; any other value, including null, maps to the unset text.
        return getResources().getString("1".equals(state) ? R.string.security_set : R.string.security_unset);
    }

    @Subscribe
    public void onEvent(SecurityType securityType) {
        // Reruns the same request object, here without the context arguments used for the first
        // load.
        securityPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Registered here rather than in onCreate, so events arrive only after the state views are
        // found.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.security));
        mSecurityLoginState = findViewById(R.id.security_login_state);
        mSecurityPhoneState = findViewById(R.id.security_phone_state);
        mSecurityPayState = findViewById(R.id.security_pay_state);
        findViewById(R.id.security_login).setOnClickListener(this);
        findViewById(R.id.security_phone).setOnClickListener(this);
        findViewById(R.id.security_pay).setOnClickListener(this);
        // First load. The text views above are found before it so that the callback can fill them.
        securityPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.security_login:
                startVerifyActivity(SetLoginPswActivity.class);
                break;
            case R.id.security_phone:
                startVerifyActivity(BingPhoneActivity.class);
                break;
            case R.id.security_pay:
                startVerifyActivity(SetPayPswActivity.class);
                break;
        }
    }
}
