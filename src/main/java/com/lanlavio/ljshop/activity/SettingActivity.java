/*
 * Shows the account settings screen: it fills the avatar, nickname and username from a profile
 * request, shows the cache size on the clear-cache row, and sends each row tap to another screen
 * or to a confirm dialog. The shared SettingPost request runs once when the layout is ready, and
 * again whenever a UserInfo event with state 1 arrives. That second path depends on the EventBus
 * registration made in onCreate and dropped in onDestroy. Logging out and closing the account both
 * go through clearData, which wipes the stored login values, posts a UserInfo with state 8, signs
 * out of RongIM and returns to MainActivity.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.Http;
import com.lanlavio.helper.util.UtilData;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.SettingPost;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.dialog.AffirmLeftConfirmDialog;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.push.AliCloudManager;
import com.lanlavio.ljshop.view.CircleImageView;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;

    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;

    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;

    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;

    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    /**
     * Shared profile request whose callback writes into the bound views, so it may only run after
     * ButterKnife.bind in onAsyLayoutInit; a response with a non-zero code leaves every view as it
     * was.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                // An empty avatar string shows the bundled default picture; any other value is
                // loaded through GlideLoader, passing the same default picture along.
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                mSettingNickname.setText(info.nickname);
                // The username gets a fixed label in front, so a username abc shows as 用户名:abc.
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

    /**
     * Re-fetches the profile only for state 1; the state 8 event that clearData posts also reaches
     * this subscriber but falls through, and a null event is skipped.
     */
    @Subscribe
    public void onUserEvent(UserInfo event) {
        if (event != null && event.state == 1) {
            settingPost.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through setContentViewAsy, so view binding and the first request wait
        // for onAsyLayoutInit instead of running here.
        setContentViewAsy(R.layout.activity_setting);
        // Must stay paired with the unregister in onDestroy, because EventBus keeps a reference to
        // every registered subscriber and would go on delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first because both the request below and the cache-size lookup write into
        // bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        // First profile load; later loads come from onUserEvent.
        settingPost.execute(context, true);
        try {
            // The clear-cache row's third child holds the size text: when the size reads 0k or 0K
            // the label is hidden, and otherwise it shows the string exactly as returned.
            if (!"0k".equals(UtilData.getTotalCacheSize()) && !"0K".equals(UtilData.getTotalCacheSize())) {
                ((TextView)mSettingClear.getChildAt(2)).setText(UtilData.getTotalCacheSize());
            } else {
                ((TextView)mSettingClear.getChildAt(2)).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // An exception from the size lookup or from the cast is only printed, so the label
            // stays as laid out.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.setting_myinfomation,
            R.id.setting_address,
            R.id.setting_security,
            R.id.setting_connect,
            R.id.setting_soundandbro,
            R.id.setting_feedback,
            R.id.setting_clear,
            R.id.setting_aboutus,
            R.id.setting_cancellation_layout,
            R.id.setting_quit})
    public void onClick(View view) {
        // Most rows open another screen through startVerifyActivity, while clear cache, close
        // account and quit ask for confirmation first; the sound-and-vibration row does nothing.
        switch (view.getId()) {
            case R.id.setting_myinfomation:
                //个人信息
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address:
                //收货地址
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_security:
                //账号安全
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_connect:
                //账号关联
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_soundandbro:
                //声音和震动
                break;
            case R.id.setting_feedback:
                //意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear:

                // The cache is removed only if the user confirms in this dialog; dismissing it
                // changes nothing.
                new AffirmLeftConfirmDialog(this
                        , getResources().getString(R.string.ts)
                        , getResources().getString(R.string.confirmclearcache)
                        , getResources().getString(R.string.confirm)) {

                    @Override
                    public void onAffirm() {

                        try {
                            // Waits half a second before clearing; if the wait is interrupted, the
                            // interrupt is printed and clearing still goes ahead.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //清除缓存操作
                        UtilData.clearAllCache();
                        // Writing 0K puts the label in the same form that onAsyLayoutInit treats
                        // as empty, and the label is hidden straight away.
                        ToastUtils.showShort("已清除缓存");
                        ((TextView)mSettingClear.getChildAt(2)).setText("0K");
                        ((TextView)mSettingClear.getChildAt(2)).setVisibility(View.GONE);
                    }
                }.show();
                break;
            case R.id.setting_aboutus:
                //关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_cancellation_layout:
                //注销账号
                new AffirmDialog(this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                }.show();

                break;
            case R.id.setting_copyright:
                //入驻商家
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_quit:
                //退出登录
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        // Local data is wiped first; then the push account is unbound, and only on
                        // success is the member id cleared again and MainActivity retained.
                        clearData();
                        try {
                        // A failed unbind, or an exception thrown by the call, is ignored, so the
                        // local logout done by clearData stands either way.
                        AliCloudManager.unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                                // runOnUiThread makes the dismissal and the activity switch run on
                                // the main thread, whichever thread delivers the push callback.
                                SettingActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Http.getInstance().dismiss();
                                        BaseApplication.basePreferences.saveMemberId("");
                                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                    }
                                });
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        } catch (Exception e) {

                        }
                    }
                }.show();
                break;
        }
    }
    /**
     * Logs the user out locally: it blanks the stored login values, tells subscribers through a
     * UserInfo with state 8 and an empty token, and signs out of RongIM. It then dismisses the
     * loading indicator shown at the start, retains MainActivity and finishes this screen.
     */
    public void clearData() {
        Http.getInstance().show();
        UserInfo userInfo = new UserInfo();
        userInfo.state = 8;
        userInfo.token = "";

        // Stored values are blanked before the event is posted, so a subscriber delivered on the
        // posting thread already reads the logged-out values.
        BaseApplication.basePreferences.saveToken("");
        BaseApplication.basePreferences.saveDistributionId("0");
        BaseApplication.basePreferences.saveAvatar("");
        BaseApplication.basePreferences.saveDistributionId("0");
        BaseApplication.basePreferences.savePhone("");
        BaseApplication.basePreferences.saveUid("");
        BaseApplication.basePreferences.saveNickname("");
        BaseApplication.basePreferences.saveRongToken("");
        BaseApplication.basePreferences.saveMemberId("");

        EventBus.getDefault().post(userInfo);
        RongIM.getInstance().logout();

        // The superior id and both distribution flags are reset after the event and the RongIM
        // logout have gone out.
        BaseApplication.basePreferences.saveSuperiorId("");
        BaseApplication.basePreferences.saveIsDistribution(false);
        BaseApplication.basePreferences.saveIsBindDistribution(false);

        Http.getInstance().dismiss();
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        finish();
    }
}
