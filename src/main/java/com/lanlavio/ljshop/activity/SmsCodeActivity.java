package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;

/**
 * A form of a phone and its SMS code: the code button asks MemberGetCodePost for a code of
 * codeType(); the complete button needs a valid phone, a code asked for and typed, then submits.
 */
public abstract class SmsCodeActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEdPhone;
    private EditText mEdCode;
    private AppGetVerification mGetver;
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mGetver.startCountDown();
                // Set only on a code 0 reply and never cleared in this class, so once a code is
                // sent the submit check passes for the rest of the screen.
                isGetVer = true;
            }
        }
    });

    /**
     * Finds the form's views (after the layout is shown) and takes their taps.
     */
    protected void initForm(int phone, int code, int getver, int complete) {
        // Subclasses call this after setting their layout. onClick reads these fields, so it must
        // run before any tap.
        mEdPhone = findViewById(phone);
        mEdCode = findViewById(code);
        mGetver = findViewById(getver);
        mGetver.setOnClickListener(this);
        View completeView = findViewById(complete);
        completeView.setOnClickListener(this);
        ChangeUtils.setViewColor(completeView);
    }

    /**
     * MemberGetCodePost's type for this form's code.
     */
    protected abstract String codeType();

    /**
     * Sends the form with the checked phone and code.
     */
    protected abstract void submit(String phone, String code);

    @Override
    public void onClick(View v) {
        String phone = mEdPhone.getText().toString().trim();
        // An invalid phone ends the tap for both buttons: no code request and no submit.
        if (!PhoneUtils.checkPhone(phone)) {
            return;
        }
        // Compared by identity with the code button; any other tapped view counts as the complete
        // button.
        if (v == mGetver) {
            memberGetCodePost.phone = phone;
            memberGetCodePost.type = codeType();
            memberGetCodePost.execute(context, true);
            return;
        }
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        String code = mEdCode.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            // The empty-code toast uses the code field's hint as its text.
            ToastUtils.showShort(mEdCode.getHint());
            return;
        }
        submit(phone, code);
    }
}
