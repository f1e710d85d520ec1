/*
 * Runs the login screen, which offers an account-and-password form, a phone-and-SMS-code form and
 * WeChat authorization through ShareSDK, while the qq and wb buttons hand off to
 * ThreeBoundActivity. Each successful login writes the profile and token to
 * BaseApplication.basePreferences and then runs a chain of requests: CombinePost, then
 * GetRongYunTokenPost, then the distribution bind or info request. At the end of that chain,
 * onLoggedIn releases the pending callback, a UserInfo event is posted on EventBus and the screen
 * finishes. The token and member_id fields carry the session between these chained callbacks. The
 * static LoginCallBack and code hold what CheckLoginStartActivity asked for until the login
 * finishes.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.mob.tools.utils.UIHandler;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.Http;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AppUsernameLoginPost;
import com.lanlavio.ljshop.conn.CombinePost;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.conn.DistributionInfomationPost;
import com.lanlavio.ljshop.conn.GetRongYunTokenPost;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.conn.PhoneLoginPost;
import com.lanlavio.ljshop.conn.WechatLoginPost;
import com.lanlavio.ljshop.entity.AppUsernameLoginBean;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.RongYunInfo;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.push.AliCloudManager;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.RongUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.MyPassWord;
import com.lanlavio.ljshop.view.VisibleView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements Handler.Callback {

    /**
     * Account form inputs: the trimmed text of mLoginNameZh is sent as AppUsernameLoginPost.phone,
     * and the password is read through MyPassWord.getTextString.
     */
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    /**
     * These row containers are shown only while loginType is 0; mLoginVer and mLoginPhone are
     * shown only while it is 1. The two tab branches of onViewClick switch them.
     */
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    /**
     * Assigned in every onCreate, so it refers to the most recently created login screen.
     */
    public static  LoginActivity loginActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity=this;
        // No @BindView field is usable here, because binding happens in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_login);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is touched below.
        ButterKnife.bind(this);

        // Simulates a tap on the phone tab. Because loginType starts at 0, the login_up_phone
        // branch styles the tabs, shows the phone rows and sets loginType to 1, so the screen
        // opens on SMS-code login.
        onViewClick(mLoginUpPhone);
        setTitleName("");
        // A checked toggle means the password should be visible, so the inverse is passed to
        // setPasswordHidden.
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean checked) {
                mLoginNamePassword.setPasswordHidden(!checked);
            }
        });

        ChangeUtils.setViewColor(mLoginLogin);
    }

    /**
     * 0帐号登陆，1手机号登陆
     */
    public int loginType = 0;

    /**
     * One handler serves every listed view and is also called directly from onAsyLayoutInit.
     */
    @OnClick({R.id.login_login, R.id.login_login_qq, R.id.login_tv_forgetpasw,
            R.id.login_login_wx, R.id.login_phone_getver,
            R.id.login_tv_fashRegister, R.id.login_up_login, R.id.login_up_phone, R.id.login_login_wb})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_login_qq:
                // ThreeBoundActivity receives its mode as a string extra: "1" here, "2" for wb,
                // and "0" from the WeChat flow when the account has no phone.
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", 1 + ""));
                break;
            case R.id.login_login_wb:
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", 2 + ""));
                break;
            case R.id.login_login_wx:
                // The package check runs before the progress dialog is shown, so a missing client
                // ends here with nothing left to dismiss.
                if(!isWeixinAvilible(this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                // This progress dialog is dismissed in handleMessage, which each listener outcome
                // reaches through UIHandler (what 1, 2 or 3).
                Http.getInstance().show(this);
                final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                if(platform.isAuthValid()) {
                    // Clearing a stored authorization makes showUser ask again instead of reusing
                    // old credentials.
                    platform.removeAccount(true);

                }
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // The posting of wechatLoginPost is moved onto the UI thread, because the
                        // Activity's result callbacks and UI work must run there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.what = 2;
                                UIHandler.sendMessage(message, LoginActivity.this);
                                // The request is filled from the platform database: user id,
                                // unionid, user name and icon. superior takes the stored
                                // distribution id, which distributionInfomationPost saved on an
                                // earlier login.
                                wechatLoginPost.open_id = platform.getDb().getUserId();
                                wechatLoginPost.unionId = platform.getDb().get("unionid");
                                wechatLoginPost.nickname = platform.getDb().getUserName();
                                wechatLoginPost.superior = BaseApplication.basePreferences.getDistributionId();
                                wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
                                wechatLoginPost.execute(true);
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Message message = new Message();
                        message.what = 1;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Message message = new Message();
                        message.what = 3;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }
                });
                // Starts authorization and the user-info fetch; the outcome arrives at the
                // listener set above.
                platform.showUser(null);
                break;

            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_login:
                // The account path sends the fields as typed. If getTextString throws, the stack
                // trace is printed and no request is sent.
                if (loginType==0){
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // The phone path checks in this order: a valid phone number, then a code
                    // already requested (isGetVer), then a non-empty code (its hint is shown as
                    // the toast), then a length of 4 or 6. A 5-digit code such as "12345" stops at
                    // the length check.
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                        if (!isGetVer) {
                            ToastUtils.showShort("请先获取验证码");
                            return;
                        }
                        if(TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            ToastUtils.showShort(mLoginPhoneVer.getHint());
                            return;
                        }
                        phoneLoginPost.superior = BaseApplication.basePreferences.getDistributionId();
                        if (mLoginPhoneVer.getText().toString().trim().length() == 4 || mLoginPhoneVer.getText().toString().trim().length() == 6) {
                            phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        } else {
                            ToastUtils.showShort("验证码位数有误");
                            return;
                        }
                        phoneLoginPost.execute(context, true);
                    }
                }

                break;
            case R.id.login_up_login:
                // Acts only when leaving the phone tab. All four inputs are cleared, so text typed
                // in one form never carries into the other.
                if (loginType == 1) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType=0;
                }
                break;
            case R.id.login_up_phone:
                // Mirror of the account-tab branch. It also runs once at start-up, through
                // onAsyLayoutInit.
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType=1;
                }
                break;
            case R.id.login_phone_getver:
                // The code request is sent only for a phone number that passes
                // PhoneUtils.checkPhone. The countdown and isGetVer are set later, in
                // memberGetCodePost's success handler.
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
        }
    }

    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    /**
     * On code 0 the profile is saved and the token is taken from the request object
     * (appUsernameLoginPost.token), not from the response body. Then CombinePost starts the rest
     * of the login chain.
     */
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, final AppUsernameLoginBean info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                member_id = info.data.member_id;
                //保存手机登录信息
                BaseApplication.basePreferences.savePhone(info.data.phone);
                BaseApplication.basePreferences.saveMemberId(info.data.member_id);
                BaseApplication.basePreferences.saveUid(info.data.member_id);
                BaseApplication.basePreferences.saveAvatar(info.data.avatar);
                BaseApplication.basePreferences.saveNickname(info.data.nickname);
                token = appUsernameLoginPost.token;
                BaseApplication.basePreferences.saveToken(token);
                combinePost.execute(context);
            }
        }

    });

    /**
     * Becomes true after the first successful code request. It then stays true for this instance,
     * even across tab switches.
     */
    public boolean isGetVer;
    /**
     * The phone login response carries its fields directly on info, not under a data object.
     * Otherwise the steps match the account path: save, keep the token, run combinePost.
     */
    public PhoneLoginPost phoneLoginPost=new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                member_id = info.member_id;
                //保存手机登录信息
                BaseApplication.basePreferences.saveUid(member_id);
                BaseApplication.basePreferences.savePhone(info.phone);
                BaseApplication.basePreferences.saveAvatar(info.avatar);
                BaseApplication.basePreferences.saveNickname(info.nickname);
                BaseApplication.basePreferences.saveMemberId(info.member_id);
                token=info.token;
                BaseApplication.basePreferences.saveToken(info.token);
                combinePost.execute();
            }
        }

    });
    /**
     * Only a response with code 0 starts the button countdown and unlocks the phone login path.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
                isGetVer = true;

            }
        }
    });
    /**
     * Session values shared by the chained callbacks: combinePost and getRongYunTokenPost read
     * token after one of the login requests has set it.
     */
    public String member_id;
    public String token;
    /**
     * Records whether the member is a distributor. A null cur saves false with id "0"; otherwise
     * the returned distribution_id is saved and later sent as superior on phone and WeChat logins.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            if (info.data.cur == null) {
                BaseApplication.basePreferences.saveIsDistribution(false);
                BaseApplication.basePreferences.saveDistributionId("0");
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
                BaseApplication.basePreferences.saveDistributionId(info.data.cur.distribution_id);
            }
        }
    });
    /**
     * The info refresh is started from onEnd rather than onSuccess, so a bind is always followed
     * by a distribution info request.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
        }
    });
    /**
     * 获取融云Token
     */
    private GetRongYunTokenPost getRongYunTokenPost = new GetRongYunTokenPost(new AsyCallBack<RongYunInfo>() {
        // Last step of the chain. It saves both tokens, resumes the Rong connection with the
        // stored nickname and avatar, and starts the distribution requests. All of this happens
        // before bean.code is checked.
        @Override
        public void onSuccess(String toast, int type, Object info, RongYunInfo bean) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            BaseApplication.basePreferences.saveToken(userInfo.token);
            BaseApplication.basePreferences.saveRongToken(bean.getResult().getToken());
            RongUtils.resume(bean.getResult().getToken(), BaseApplication.basePreferences.readNickname(), BaseApplication.basePreferences.readAvatar());
            // A stored superior id triggers a bind first, which then refreshes the info. Without
            // one, the info is refreshed directly. onDestroy clears the superior id, so it applies
            // to a single visit of this screen.
            if(!TextUtil.isNull(BaseApplication.basePreferences.getSuperiorId())) {
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }
            if (bean.code == 0) {
                // The waiting action is released before finish, so it runs with the new token
                // while this screen closes.
                onLoggedIn(token);
                if (code == 0) {
                    EventBus.getDefault().post(userInfo);
                    finish();
                } else {
                    EventBus.getDefault().post(userInfo);
                    finish();
                }
            } else {
                ToastUtils.showShort(bean.getMessage());
            }
        }

        @Override
        public void onFail(String url, int type) throws Exception {
            // Shown when the Rong token request fails; the login chain stops here.
            UtilToast.show("请检查网络连接");
        }
    });
    public int goType;

    /**
     * Second link of the chain, reached from each login path. Success moves on to the Rong token,
     * and failure shows the server's toast and ends the chain.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object info, Info bean) throws Exception {
            // The request is given the fresh session token before it is executed.
            getRongYunTokenPost.refreshToken(token);
            getRongYunTokenPost.execute();

        }


        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);

        }

    });

    /**
     * Expects child 0 of v to be the tab's TextView and child 1 its underline. The underline's
     * width is set to the text's drawn width, and its height to 4 scaled units. Any exception,
     * such as a ClassCastException from a different layout, is swallowed and leaves the tab as it
     * was.
     */
    private void setTab(ViewGroup v, boolean b) {
        try {
            TextView viewById1 = (TextView) v.getChildAt(0);
            View viewById2 = v.getChildAt(1);
            viewById1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The width comes from Paint.measureText on the current text, so a longer label gets a
            // proportionally longer underline.
            int width = Math.round(viewById1.getPaint().measureText(viewById1.getText().toString()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            viewById2.setLayoutParams(layoutParams);
            if (b) {
                ChangeUtils.setTextColor(viewById1);
                ChangeUtils.setViewBackground(viewById2);

            } else {
                viewById1.setTextColor(getResources().getColor(R.color.black3c));
                viewById2.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Handles the server reply to a WeChat authorization. An account without a phone goes to
     * ThreeBoundActivity with status "0" and its identity extras, and this screen neither saves
     * the session nor finishes. An account with a phone is saved and continues through
     * combinePost.
     */
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object t, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                member_id = info.member_id;
                if(TextUtil.isNull(info.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status",0 + "").putExtra("unionId",wechatLoginPost.unionId)
                    .putExtra("member_id",info.member_id).putExtra("token",token).putExtra("avatar",info.avatar).putExtra("nickname",info.nickname));
                } else {
                    try {
                        // Failures while binding the push account to the phone are ignored, so
                        // they never block the login.
                        AliCloudManager.bindAccount(LoginActivity.this, info.phone);
                    } catch (Exception e) {
                    }
                    //保存手机登录信息
                    BaseApplication.basePreferences.savePhone(info.phone);
                    BaseApplication.basePreferences.saveAvatar(info.avatar);
                    BaseApplication.basePreferences.saveNickname(info.nickname);
                    BaseApplication.basePreferences.saveMemberId(info.member_id);
                    BaseApplication.basePreferences.saveUid(info.member_id);
                    BaseApplication.basePreferences.saveToken(info.token);
                    // combinePost gets the token both through refreshToken and as an explicit
                    // "token" header.
                    combinePost.refreshToken(token);
                    combinePost.header("token", token);
                    combinePost.execute();
                }

            }

        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            ToastUtils.showShort(fail);
        }
    });
    /**
     * The loginPassageway passed to the latest CheckLoginStartActivity call. It stays set after
     * the login.
     */
    public static int code = 0;
    /**
     * Holds at most one pending action: each new logged-out call to CheckLoginStartActivity
     * replaces the previous one.
     */
    public static  LoginCallBack LoginCallBack;
    /**
     * Returns false when the login screen had to be opened, and true when the callback ran at
     * once. For example, a stored token "abc" calls callBack.login("abc") synchronously and
     * returns true.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int loginPassageway) {
        // An empty stored token means logged out; the callback is kept statically until the login
        // succeeds (onLoggedIn) and login opens, otherwise it runs at once with the saved token.
        if (BaseApplication.basePreferences.getToken().equals("")) {

            LoginCallBack = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            code = loginPassageway;
            return false;
        } else {
            callBack.login(BaseApplication.basePreferences.getToken());
            return true;
        }
    }


    /** A login succeeded with the session saved: the action that asked for it goes on, once. */
    public static void onLoggedIn(String token) {
        // The field is read and cleared before the call, so the callback runs at most once, even
        // if it starts another login check.
        LoginCallBack callBack = LoginCallBack;
        LoginCallBack = null;
        if (callBack != null) callBack.login(token);
    }

    public interface LoginCallBack {
        void login(String token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without logging in drops the waiting action, and the superior id is cleared so
        // it is not reused on a later visit.
        LoginCallBack = null;
        BaseApplication.basePreferences.saveSuperiorId("");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // what 1 is an authorization error, 2 a success and 3 a cancel, as sent by the WeChat
        // listener. Each case ends by dismissing the dialog shown before showUser.
        switch (msg.what) {
            case 1: {
                ToastUtils.showShort("授权失败");
                ToastUtils.showShort("取消授权");
            } break;
            case 2: {
                ToastUtils.showShort("授权成功");
            } break;
            case 3: {
                ToastUtils.showShort("取消授权");
            } break;
        }
        Http.getInstance().dismiss();
        return true;
    }
    /**
     * Scans every installed package for an exact match on the WeChat client's package name. On
     * Android 11 and later, the list contains only packages visible to this app under its
     * manifest's package-visibility declarations.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;{
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
            }
        }
        return false;
    }
}
