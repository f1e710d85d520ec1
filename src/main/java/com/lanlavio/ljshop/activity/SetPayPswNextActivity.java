/*
 * Second step of setting a payment password, using the same layout and keypad as the first step.
 * When the field is full, the entry is compared with the "pwd" extra from the first screen. A
 * match is sent to the server through SetPayPasswordPost. A zero result code then posts
 * SecurityType, so SetPayPswActivity closes along with this screen. A mismatch shows a toast and
 * closes only this screen, which returns the user to the first step.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.SetPayPasswordPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.SecurityType;
import com.lanlavio.ljshop.view.Keyboard;
import com.lanlavio.ljshop.view.PayEditText;

import org.greenrobot.eventbus.EventBus;

public class SetPayPswNextActivity extends BaseActivity {
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * A single request object is built with the activity and reused; its pay_password is set just
     * before each execute.
     */
    private SetPayPasswordPost setPayPasswordPost = new SetPayPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is toasted whatever the code. Only code 0 counts as success and
            // leads to the event and finish.
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.ensure_pwd);
        String[] strings = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(strings);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String key) {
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
                // Compares against the first entry passed by SetPayPswActivity. If that extra is
                // absent, str.equals(null) is false and the mismatch branch runs.
                if (str.equals(getIntent().getStringExtra("pwd"))) {
                    setPayPasswordPost.pay_password = str;
                    setPayPasswordPost.execute();
                } else {
                    // Shows the mismatch message and finishes. The first screen already cleared
                    // its field, so the user re-enters both steps from scratch.
                    ToastUtils.showShort("两次新密码输入不一致");
                    finish();
                }
            }
        });
    }
}
