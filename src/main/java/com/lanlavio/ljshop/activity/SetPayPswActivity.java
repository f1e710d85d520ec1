/*
 * First step of setting a payment password. An on-screen keypad feeds digits into a PayEditText.
 * When the field reports that input is finished, the entered string is passed as the "pwd" extra
 * to SetPayPswNextActivity for confirmation. The activity registers on the default EventBus once
 * the async layout is ready. It finishes itself when a SecurityType event arrives, which the
 * confirmation screen posts after the server accepts the password.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.SecurityType;
import com.lanlavio.ljshop.view.Keyboard;
import com.lanlavio.ljshop.view.PayEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPayPswActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;


    /**
     * Any SecurityType post closes this first screen, so after a successful save the user does not
     * return to it.
     */
    @Subscribe
    public void onEvent(SecurityType securityType) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is being destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.set_pay_pwd);
        // The twelve keys are in grid order: index 9 is a blank key and index 11 is backspace.
        String[] strings = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(strings);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String key) {
                // Positions 0 to 8 and position 10 are digits and get appended, the blank key at 9
                // is ignored, and 11 deletes the last digit. For example, tapping position 10
                // appends "0".
                if (position < 11 && position != 9) {
                    payEditText.add(key);
                } else if (position == 11) {
                    payEditText.remove();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String str) {
                // Clears the field before opening the next screen, so coming back here starts from
                // an empty entry.
                payEditText.removeAll();
                startActivity(new Intent(context, SetPayPswNextActivity.class).putExtra("pwd", str));
            }
        });
    }
}
