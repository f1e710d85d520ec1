/*
 * Final registration step. The complete button sends the typed password, plus the phone and
 * verification code from the launching intent, through RegisterPost. Success starts a chain:
 * member data and token are saved to preferences, CombinePost runs, then GetRongYunTokenPost. That
 * request's success saves the chat token, resumes the chat connection, runs either the
 * distribution bind or the distribution info request, and opens RegisterSuccessActivity while
 * closing the registration screens. A second button dials the stored customer-service number once
 * CALL_PHONE is granted.
 */
package com.lanlavio.ljshop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CombinePost;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.conn.DistributionInfomationPost;
import com.lanlavio.ljshop.conn.GetRongYunTokenPost;
import com.lanlavio.ljshop.conn.RegisterPost;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.RongYunInfo;
import com.lanlavio.ljshop.push.AliCloudManager;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.RongUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.MyPassWord;
import com.lanlavio.ljshop.view.VisibleView;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class SetPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_ed_ma)
    MyPassWord mSetpswEdMa;
    @BindView(R.id.setpsw_visible)
    VisibleView mSetpswVisible;
    @BindView(R.id.setpsw_complete)
    LinearLayout mSetpswComplete;
    @BindView(R.id.setpsw_connect_kf)
    TextView mSetpswConnectKf;
    /**
     * phone mirrors registerPost.phone from the intent; member_id is filled in on successful
     * registration.
     */
    public String phone = "", member_id = "";

    /**
     * The bind result itself is ignored. onEnd then requests distribution info, so the stored
     * distribution state is refreshed on this path too.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // distributionInfomationPost is declared further down but is read only when this
            // callback runs, after all fields are initialised.
            distributionInfomationPost.execute(false);

        }
    });
    private GetRongYunTokenPost getRongYunTokenPost = new GetRongYunTokenPost(new AsyCallBack<RongYunInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object info1, RongYunInfo info) throws Exception {
            // The token is saved before the chat connection resumes. Nickname and avatar are read
            // from preferences, which RegisterPost's callback wrote earlier in the chain.
            BaseApplication.basePreferences.saveRongToken(info.getResult().getToken());
            RongUtils.resume(info.getResult().getToken(), BaseApplication.basePreferences.readNickname(), BaseApplication.basePreferences.readAvatar());

            //判断是否保存过推广码
            if (!TextUtil.isNull(BaseApplication.basePreferences.getSuperiorId())) {
                //有推广码
                distributionBindPost.execute(false);
            } else {
                //没有推广码
                distributionInfomationPost.execute(false);
            }
            setBroad(2);
            // Uses registerPost.phone, which onAsyLayoutInit set from the intent.
            startActivity(new Intent(context, RegisterSuccessActivity.class).putExtra("phone", registerPost.phone));
            // Closes the earlier registration screens and this one, so back navigation from the
            // success screen skips the finished flow.
            ActivityStack.finishActivity(RegisterActivity.class);
            ActivityStack.finishActivity(WriteverActivity.class);
            ActivityStack.finishActivity(SetPswActivity.this);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only a failed chat-token request shows the network toast; the success screen is not
            // opened in that case.
            UtilToast.show("请检查网络连接");
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Only code 0 continues to the chat-token request; other codes end the chain without
            // further messages.
            if (info.code == 0) {
                getRongYunTokenPost.execute();
            }
        }


    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            // A null cur means the user has no distribution record, so the flag is stored as false
            // and the id as "0". Otherwise the returned distribution_id is stored.
            if (info.data.cur == null) {
                BaseApplication.basePreferences.saveIsDistribution(false);
                BaseApplication.basePreferences.saveDistributionId("0");
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
                BaseApplication.basePreferences.saveDistributionId(info.data.cur.distribution_id);
            }
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is toasted either way; only code 0 saves the user and continues.
            if (info.code == 0) {
                member_id = info.member_id;
                // Any exception from binding the push account is swallowed, so saving the user
                // still proceeds.
                try {
                    //绑定阿里推送账号
                    AliCloudManager.bindAccount(SetPswActivity.this, registerPost.phone);
                } catch (Exception e) {

                }
                //保存用户信息
                BaseApplication.basePreferences.saveUid(info.member_id);
                // member_id was just copied from info.member_id, so the uid and member id entries
                // hold the same value.
                BaseApplication.basePreferences.saveMemberId(member_id);
                BaseApplication.basePreferences.saveAvatar(info.avatar);
                BaseApplication.basePreferences.savePhone(registerPost.phone);
                BaseApplication.basePreferences.saveToken(info.token);
                BaseApplication.basePreferences.saveNickname(info.nickname);

                // Both follow-up requests receive the new token before CombinePost runs, because
                // CombinePost's success triggers getRongYunTokenPost.
                combinePost.refreshToken(info.token);
                getRongYunTokenPost.refreshToken(info.token);
                combinePost.execute();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_psw));
        ChangeUtils.setViewColor(mSetpswComplete);
        // Phone and code come from the intent and are stored on the request once. Password and
        // superior are added at click time.
        phone = registerPost.phone = getIntent().getStringExtra("phone");
        registerPost.code = getIntent().getStringExtra("code");
        mSetpswVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean checked) {
                // Checked means the password should be shown, so the hidden state is the inverse.
                mSetpswEdMa.setPasswordHidden(!checked);
            }
        });
    }

    @OnClick({R.id.setpsw_complete, R.id.setpsw_connect_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setpsw_complete:
                try {
                    // Any exception while reading the password or starting the request is caught,
                    // leaving the screen as it was.
                    registerPost.password = mSetpswEdMa.getTextString(null);
                    // The saved referral id, if any, is sent as superior.
                    registerPost.superior = BaseApplication.basePreferences.getSuperiorId();
                    registerPost.execute(context, true);
                } catch (Exception e) {
                }
                break;
            case R.id.setpsw_connect_kf:
                // Request code 89 ties this permission request to callPhone below. Without a
                // stored contact, only a toast appears.
                if (!TextUtil.isNull(BaseApplication.basePreferences.readContact()))
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                else ToastUtils.showShort("暂无客服电话");
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to PermissionGen, which invokes the @PermissionSuccess method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Uri data = Uri.parse("tel:" + BaseApplication.basePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
