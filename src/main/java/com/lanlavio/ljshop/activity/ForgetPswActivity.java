/*
 * Resets the login password through SmsCodeActivity's form. onAsyLayoutInit gives the form the ids
 * of the phone, code, get-code and complete views, then finds the two password fields. codeType
 * answers "2", and submit, given the phone and code, fills ForgetPswPost and sends it. The
 * server's message is toasted, and code 0 finishes the screen.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ForgetPswPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.view.MyPassWord;

/**
 * 忘记登录密码: phone, SMS code and the new password twice; back to login when the server takes it.
 */
public class ForgetPswActivity extends SmsCodeActivity {

    private MyPassWord mForgetNewpsw;
    private MyPassWord mForgetAgainpsw;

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
        initForm(R.id.forget_ed_phone, R.id.forget_ed_code, R.id.forget_getver, R.id.forget_complete);
        mForgetNewpsw = findViewById(R.id.forget_newpsw);
        mForgetAgainpsw = findViewById(R.id.forget_againpsw);
    }

    @Override
    protected String codeType() {
        return "2";
    }

    @Override
    protected void submit(String phone, String code) {
        // getTextString is given the second field; if it throws, submit returns before phone and
        // code are set and nothing is sent.
        try {
            forgetPswPost.password = mForgetNewpsw.getTextString(mForgetAgainpsw);
        } catch (Exception e) {
            return;
        }
        // Phone and code are set only once the password has been read, and they go on the same
        // reused request.
        forgetPswPost.phone = phone;
        forgetPswPost.code = code;
        forgetPswPost.execute(context, true);
    }
}
