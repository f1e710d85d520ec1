/*
 * Binds a new phone number to the account. The form is wired through the inherited initForm, and
 * codeType supplies the SMS code type. submit receives the phone and code and runs the update
 * request. On code 0 the phone is saved to local preferences, a SecurityType event is posted and
 * the screen closes.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.UpdataPhonePost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.SecurityType;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机 (from SecurityActivity and the points tasks): a phone and its SMS code become the
 * account's phone.
 */
public class BingPhoneActivity extends SmsCodeActivity {

    private UpdataPhonePost updataPhonePost = new UpdataPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The saved phone is read back from the request, which still holds the value that
                // submit set.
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
        initForm(R.id.bing_ed_phone, R.id.bing_ed_code, R.id.bing_getver, R.id.bing_complete);
    }

    @Override
    protected String codeType() {
        return "3";
    }

    @Override
    protected void submit(String phone, String code) {
        // The request fields are overwritten on every submit, so a retry sends the latest phone
        // and code.
        updataPhonePost.phone = phone;
        updataPhonePost.code = code;
        updataPhonePost.execute(context, true);
    }
}
