package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ForgetPswPost;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.MyPassWord;

/**
 * 忘记登录密码: phone, SMS code and the new password twice; back to login when the server takes it.
 */
public class ForgetPswActivity extends BaseActivity implements View.OnClickListener {

    private EditText mForgetEdPhone;
    private EditText mForgetEdCode;
    private AppGetVerification mForgetGetver;
    private MyPassWord mForgetNewpsw;
    private MyPassWord mForgetAgainpsw;
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mForgetGetver.startCountDown();
                isGetVer = true;
            }
        }
    });

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_forget_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.forget_psw));
        mForgetEdPhone = findViewById(R.id.forget_ed_phone);
        mForgetEdCode = findViewById(R.id.forget_ed_code);
        mForgetGetver = findViewById(R.id.forget_getver);
        mForgetNewpsw = findViewById(R.id.forget_newpsw);
        mForgetAgainpsw = findViewById(R.id.forget_againpsw);
        mForgetGetver.setOnClickListener(this);
        View complete = findViewById(R.id.forget_complete);
        complete.setOnClickListener(this);
        ChangeUtils.setViewColor(complete);
    }

    @Override
    public void onClick(View v) {
        String phone = mForgetEdPhone.getText().toString().trim();
        if (!PhoneUtils.checkPhone(phone)) {
            return;
        }
        if (v.getId() == R.id.forget_getver) {
            memberGetCodePost.phone = phone;
            memberGetCodePost.type = "2";
            memberGetCodePost.execute(context, true);
            return;
        }
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        String code = mForgetEdCode.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mForgetEdCode.getHint());
            return;
        }
        try {
            forgetPswPost.password = mForgetNewpsw.getTextString(mForgetAgainpsw);
        } catch (Exception e) {
            return;
        }
        forgetPswPost.phone = phone;
        forgetPswPost.code = code;
        forgetPswPost.execute(context, true);
    }
}
