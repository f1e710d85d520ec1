/*
 * Binds a phone number to a third-party login and then finishes signing in. A code request through
 * memberGetCodePost unlocks submission, and submitting sends phone and code through
 * wechatBindPhonePost. Its success saves the session to preferences and starts a chain:
 * combinePost, then getRongYunTokenPost once that ends either way, which resumes chat, runs the
 * distribution requests and, on code 0, announces the login and keeps only MainActivity. Every
 * request in the chain uses the token taken from the intent.
 */
package com.lanlavio.ljshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CombinePost;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.conn.DistributionInfomationPost;
import com.lanlavio.ljshop.conn.GetRongYunTokenPost;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.conn.WechatBindPhonePost;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.RongYunInfo;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.push.AliCloudManager;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.RongUtils;
import com.lanlavio.ljshop.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/*
三方绑定登录
 */
public class ThreeBoundActivity extends BaseActivity {

    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;

    /**
     * Read from the "token" extra in intView. It is applied to the bind request up front, saved on
     * a successful bind, and pushed into the later requests and the login event.
     */
    public String token;

    /**
     * Gates the submit path. Only a code request answering with code 0 sets it, and nothing here
     * sets it back to false.
     */
    public boolean isGetVer;

    /**
     * The countdown starts for any answer, even a nonzero code, but only code 0 unlocks submission
     * through isGetVer.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mThreeGetVerification.startCountDown();

            if (info.code == 0) {//获取验证码
                isGetVer = true;
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because intView reads and rewrites mThreexy.
        intView();
    }

    private void intView() {

        // Picks the title from the "status" extra: wxlogin for "0", qqlogin for "1", and wblogin
        // for any other value.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }

        token = getIntent().getStringExtra("token");
        // The bind request gets its token and unionId here, before any click, so the submit path
        // only has to fill in phone and code.
        wechatBindPhonePost.refreshToken(token);
        wechatBindPhonePost.unionId=getIntent().getStringExtra("unionId");

        // The span is built from the text the layout already gives mThreexy. The link movement
        // method is what lets the ClickableSpan receive taps.
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());

        ChangeUtils.setViewColor(mThreeGl);

    }

    /**
     * The two edit-text ids are registered but no case matches them, so those clicks fall through
     * the switch and do nothing.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification://获取验证码
                memberGetCodePost.type = "10";
                // The unionId from the intent is sent as wechat_open_id. The request only goes out
                // when the trimmed phone passes PhoneUtils.checkPhone.
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl://三方登录
                // Checks run in order: phone format, then a code request that succeeded, then a
                // non-empty code, then its length. The first check that fails shows its own
                // message and stops the rest.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {

                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }

                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    }

                    // Only 4- or 6-character codes pass. For example, "12345" has length 5, so it
                    // is rejected before any request is made.
                    if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }

                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPhonePost.execute(context, true);

                }
                break;
            case R.id.three_pswlogin://密码登录
                // The password login option simply returns to the previous screen.
                onBackPressed();
                break;
        }
    }

    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs from onEnd, so the distribution info is refreshed whether or not the bind
            // itself succeeded.
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {

            // A null cur means the member is not a distributor, so the flag is stored as false and
            // the id as "0".
            if (info.data.cur == null) {
                BaseApplication.basePreferences.saveIsDistribution(false);
                BaseApplication.basePreferences.saveDistributionId("0");
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
                BaseApplication.basePreferences.saveDistributionId(info.data.cur.distribution_id);
            }

        }
    });

    //三方登录
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {

                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                // The token comes from the intent and the phone from the bind request itself,
                // since the response body is not used for either.
                BaseApplication.basePreferences.saveToken(token);
                BaseApplication.basePreferences.savePhone(wechatBindPhonePost.phone);

                // Any exception from push account binding is swallowed, so the remaining
                // preferences are still saved and the chain continues.
                try {
                    AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                } catch (Exception e) {
                }
                // The same member_id extra is stored as both member id and uid.
                BaseApplication.basePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.basePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.basePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.basePreferences.saveNickname(getIntent().getStringExtra("nickname"));

                // Both later requests get the token before combinePost runs, because its onEnd
                // immediately runs getRongYunTokenPost.
                getRongYunTokenPost.refreshToken(token);
                combinePost.refreshToken(token);

                combinePost.execute();



            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }

    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs in onEnd, so the chat token is requested even when combinePost fails and has
            // already shown its toast.
            getRongYunTokenPost.execute();
        }

        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
        }
    });

    private GetRongYunTokenPost getRongYunTokenPost = new GetRongYunTokenPost(new AsyCallBack<RongYunInfo>() {
        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show("请检查网络连接");

        }
        @Override
        public void onSuccess(String toast, int type, Object o, RongYunInfo info) throws Exception {
            // The chat token is saved and used to resume chat with the nickname and avatar stored
            // by the bind step.
            BaseApplication.basePreferences.saveRongToken(info.getResult().getToken());

            RongUtils.resume(info.getResult().getToken(), BaseApplication.basePreferences.readNickname(), BaseApplication.basePreferences.readAvatar());
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // With a stored superior id, the bind request runs first and its onEnd then loads
            // distribution info. Without one, the info is loaded directly.
            if (!TextUtil.isNull(BaseApplication.basePreferences.getSuperiorId())) {
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }


            // The distribution requests above start before this check, so they run even when the
            // code is nonzero. Only code 0 posts the login event, calls onLoggedIn and keeps only
            // MainActivity.
            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);
                LoginActivity.onLoggedIn(token);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.getMessage());
            }


        }
    });




    /**
     * Colors and makes clickable the text from the first "《" to the end of mThreexy, then returns
     * the builder for the caller to set.
     */
    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(mThreexy.getText());
        // Uses the saved main text color string when it is non-empty, for example "#FF5500"
        // through Color.parseColor. Otherwise it falls back to the main_color resource.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        spanBuilder.setSpan(colorSpan, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mThreexy.setText(spanBuilder);

        spanBuilder.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text and turns off underlining when it draws.
        spanBuilder.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanBuilder;
    }


    /**
     * Keeps span text from being underlined by clearing the underline flag on the paint.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);

        }

    }

    /**
     * Rebuilds the spans on the current text, then opens WebActivity titled "注册协议" with the
     * agreement page.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "https://app.example/v2.0/html/article_view?article_id=17");

        }
    }
}
