/*
 * Manages the link between this account and a WeChat account. On layout init it asks the server
 * whether a link exists. A tap then either sends the unbind request after a confirmation, or runs
 * WeChat authorization and sends the returned ids to bind. All three request callbacks go through
 * setBound, which keeps the isBound flag and the label in step.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BindPhonePost;
import com.lanlavio.ljshop.conn.JudgeBindingWechatPost;
import com.lanlavio.ljshop.conn.RelieveWechatPost;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.entity.Info;

import java.util.HashMap;

/**
 * 账号关联: binds the signed-in WeChat account to this account, or unbinds it after a confirmation.
 */
public class AccountAssociationActivity extends BaseActivity implements View.OnClickListener {

    private TextView mAssociationWechatState;
    public boolean isBound;

    private JudgeBindingWechatPost judgeBindingWechatPost = new JudgeBindingWechatPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Only code 0 is read. A result of "1" means bound and anything else means unbound;
            // other codes leave the state as it was.
            if (info.code == 0) {
                setBound("1".equals(info.result));
            }
        }
    });

    private BindPhonePost bindPhonePost = new BindPhonePost(new AsyCallBack<BindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBound(true);
            }
        }
    });

    private RelieveWechatPost relieveWechatPost = new RelieveWechatPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBound(false);
            }
        }
    });

    /**
     * This is the single place that updates the flag and its label. onClick picks its branch from
     * isBound, so the two must change together.
     */
    private void setBound(boolean bound) {
        isBound = bound;
        mAssociationWechatState.setText(bound ? R.string.association_bound : R.string.association_unbound);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.bddsf));
        mAssociationWechatState = findViewById(R.id.association_wechat_state);
        findViewById(R.id.association_wechat).setOnClickListener(this);
        judgeBindingWechatPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        // A bound account is only offered unbinding, and the request is sent only when the dialog
        // is affirmed.
        if (isBound) {
            new AffirmDialog(this, getString(R.string.association_relieve_tip)) {
                @Override
                public void onAffirm() {
                    relieveWechatPost.execute(context, true);
                }
            }.show();
            return;
        }
        if (!LoginActivity.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // A still-valid authorization is dropped before showUser, so the flow starts from a new
        // authorization rather than the stored one.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                // The ShareSDK callbacks may arrive off the main thread, so each one moves to the
                // UI thread before touching requests or toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The platform's user id is sent as open_id, and its stored unionid field
                        // is sent as wechat_open_id.
                        bindPhonePost.open_id = platform.getDb().getUserId();
                        bindPhonePost.wechat_open_id = platform.getDb().get("unionid");
                        bindPhonePost.execute(context, true);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("授权失败");
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("取消授权");
                    }
                });
            }
        });
        // This starts the authorization. Its outcome reaches only the listener set above, so that
        // listener must be set before this call.
        platform.showUser(null);
    }
}
