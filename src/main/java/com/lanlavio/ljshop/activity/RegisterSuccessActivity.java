/*
 * Shows the registration result with the number from the "phone" extra masked by
 * PhoneUtils.getAsteriskPhone. The shop button calls retainActivity on GoodDeatilsActivity when
 * the static flag GoodDeatilsActivity.receive_noLogin is set, and on MainActivity otherwise.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.PhoneUtils;

public class RegisterSuccessActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.register_succ_phone)
    TextView registerSuccPhone;
    @BindView(R.id.register_succ_goshop)
    LinearLayout registerSuccGoshop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        onRelationID();
        registerSuccPhone.setText("恭喜您， " + PhoneUtils.getAsteriskPhone(getIntent().getStringExtra("phone")) + "账号注册成功!");

    }

    @OnClick(R.id.register_succ_goshop)
    public void onViewClicked() {
        // The flag is cleared after use, so a later registration that did not start from the goods
        // screen falls through to MainActivity.
        if (GoodDeatilsActivity.receive_noLogin) {
            BaseApplication.INSTANCE.retainActivity(GoodDeatilsActivity.class);
            GoodDeatilsActivity.receive_noLogin = false;
        } else {
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        }

    }
}
