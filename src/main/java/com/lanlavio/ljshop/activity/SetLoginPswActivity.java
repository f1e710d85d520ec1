/*
 * Binds the two password fields with ButterKnife once the layout is ready, and sends
 * SetLoginPswPost when the title bar's right text is tapped. On code 0 it posts SecurityType so
 * SecurityActivity reloads, then closes.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.SetLoginPswPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.SecurityType;
import com.lanlavio.ljshop.view.MyPassWord;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置登录密码 (from SecurityActivity): the new password twice, sent from the title bar's right text.
 */
public class SetLoginPswActivity extends BaseActivity {
    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;

    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The message is always shown. Only code 0 notifies and closes; otherwise the fields
            // stay for another try.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_login_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before the bound fields are used; onRightClick reads both of them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_login_psw));
        setRightName(getResources().getString(R.string.confirm));
    }

    @Override
    public void onRightClick(View view) {
        // getTextString on the new-password field takes the repeat field. If it throws, the click
        // ends without a request and the password already on the request is left as it was.
        try {
            setLoginPswPost.password = mSetpswNewpsw.getTextString(mSetpswAgainpsw);
        } catch (Exception e) {
            return;
        }
        setLoginPswPost.execute(context, true);
    }
}
