/*
 * Checks the registration code sent to the phone in the "phone" extra. The layout is inflated
 * asynchronously, so every view lookup waits for onAsyLayoutInit. The resend button asks
 * MemberGetCodePost for another type "1" code and restarts the countdown on success. The next
 * button checks the typed code locally, then sends VerCheckPost, and only code 0 opens
 * SetPswActivity with the phone and code.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.conn.VerCheckPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;

/**
 * Second registration step: the code RegisterActivity had sent to the "phone" extra is entered and
 * checked, then SetPswActivity gets the phone and the code.
 */
public class WriteverActivity extends BaseActivity implements View.OnClickListener {

    private EditText mWriteverEdCode;
    private AppGetVerification mWriteverGetver;
    /**
     * Read once in onAsyLayoutInit and reused by both requests.
     */
    private String phone;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mWriteverGetver.startCountDown();
            }
        }
    });

    private VerCheckPost verCheckPost = new VerCheckPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // The extras come from the request's own fields, which onClick set just before
                // execute, so they carry the phone and code the server accepted.
                startActivity(new Intent(context, SetPswActivity.class).putExtra("phone", verCheckPost.phone).putExtra("code", verCheckPost.code));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.writever_phone)).setText(PhoneUtils.getAsteriskPhone(phone));
        mWriteverEdCode = findViewById(R.id.writever_ed_code);
        mWriteverGetver = findViewById(R.id.writever_getver);
        mWriteverGetver.setOnClickListener(this);
        // The first code was sent by RegisterActivity just before this screen opened.
        mWriteverGetver.startCountDown();
        View next = findViewById(R.id.writever_next);
        next.setOnClickListener(this);
        ChangeUtils.setViewColor(next);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.writever_getver) {
            memberGetCodePost.phone = phone;
            // "1" is the same type the registration code was sent with.
            memberGetCodePost.type = "1";
            memberGetCodePost.execute(context, true);
            return;
        }
        String code = mWriteverEdCode.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mWriteverEdCode.getHint());
            return;
        }
        // Only 4- or 6-character codes reach the server: "1234" and "123456" pass, while "12345"
        // is refused here.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        verCheckPost.phone = phone;
        verCheckPost.code = code;
        verCheckPost.execute(context, true);
    }
}
