/*
 * Runs the first step of registration. After the phone number passes PhoneUtils.checkPhone and the
 * agreement box is checked, MemberGetCodePost is sent with type "1". A response with code 0 opens
 * WriteverActivity with that phone number. The same screen opens the registration agreement in
 * WebActivity and, after PermissionGen grants CALL_PHONE under request code 89, opens the dialer
 * on the stored customer-service number.
 */
package com.lanlavio.ljshop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.AgreementView;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * Read once, when the activity object is built. callPhone dials this value even if the stored
     * contact changes later, while the check in onClick rereads the preference.
     */
    private String phone = BaseApplication.basePreferences.readContact();


    /**
     * The server message is shown as a toast on every response, and only code 0 moves on. The
     * phone passed forward is the one stored on the request before execute, not whatever the field
     * holds now.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(this.getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_agreement, R.id.register_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // When checkPhone returns false this branch does nothing further. The agreement is
                // checked only after the number passes.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    // The trimmed number is stored on the request object so the success callback
                    // can read it back.
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    memberGetCodePost.execute(context, true);
                }

                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(this, "注册协议", "https://agreements.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.register_connect_kf:
                // An empty or null contact stops the permission request, so callPhone is never
                // reached without a number.
                if (!TextUtil.isNull(BaseApplication.basePreferences.readContact())) {
                    // Request code 89 must match the @PermissionSuccess annotation on callPhone,
                    // or a granted permission would not trigger the dial.
                    PermissionGen.with(RegisterActivity.this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets PermissionGen find and call the method annotated for
        // this request code.
        PermissionGen.onRequestPermissionsResult(RegisterActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * ACTION_DIAL only fills the dialer with "tel:" plus the number. The user still places the
     * call.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
