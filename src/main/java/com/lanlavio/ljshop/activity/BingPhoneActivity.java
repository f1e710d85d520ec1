package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.conn.UpdataPhonePost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.SecurityType;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机 (from SecurityActivity and the points tasks): a phone and its SMS code become the
 * account's phone.
 */
public class BingPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText mBingEdPhone;
    private EditText mBingEdCode;
    private AppGetVerification mBingGetver;
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mBingGetver.startCountDown();
                isGetVer = true;
            }
        }
    });

    private UpdataPhonePost updataPhonePost = new UpdataPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                BaseApplication.basePreferences.savePhone(updataPhonePost.phone);
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bing_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.boundphone));
        mBingEdPhone = findViewById(R.id.bing_ed_phone);
        mBingEdCode = findViewById(R.id.bing_ed_code);
        mBingGetver = findViewById(R.id.bing_getver);
        mBingGetver.setOnClickListener(this);
        View complete = findViewById(R.id.bing_complete);
        complete.setOnClickListener(this);
        ChangeUtils.setViewColor(complete);
    }

    @Override
    public void onClick(View v) {
        String phone = mBingEdPhone.getText().toString().trim();
        if (!PhoneUtils.checkPhone(phone)) {
            return;
        }
        if (v.getId() == R.id.bing_getver) {
            memberGetCodePost.phone = phone;
            memberGetCodePost.type = "3";
            memberGetCodePost.execute(context, true);
            return;
        }
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        String code = mBingEdCode.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mBingEdCode.getHint());
            return;
        }
        updataPhonePost.phone = phone;
        updataPhonePost.code = code;
        updataPhonePost.execute(context, true);
    }
}
