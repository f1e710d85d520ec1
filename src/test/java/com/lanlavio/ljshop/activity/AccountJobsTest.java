/*
 * Walks the account screens of the shop app: login by password, SMS code and WeChat, registration,
 * password reset and setting, settings, and the redirect to login when a session dies. Each test
 * opens a screen, fills its fields with setText and clicks. It then waits on activity flags,
 * toasts or the next started intent before checking what the app saved in BasePreferences. The
 * server's smsCode gives the code it last sent to a phone, and loginCode logs in directly to check
 * which password the server now accepts. Tests that need a session call login() first.
 */
package com.lanlavio.ljshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.BasePreferences;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AppUsernameLoginPost;
import com.lanlavio.ljshop.entity.AppUsernameLoginBean;
import com.lanlavio.ljshop.view.Keyboard;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in, registering, WeChat, settings and passwords, from their openers, against the shop server stand-in. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Phone of the member the server already knows. Tests that register new accounts use other
     * numbers, one per test, so they collide neither with it nor with each other.
     */
    private static final String MEMBER = "13800000001";

    private final Application app = RuntimeEnvironment.getApplication();
    private final BasePreferences prefs = BaseApplication.basePreferences;

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then idles the main looper so that work the listener posted has run before the test
     * checks toasts or started screens.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text (ToastUtils puts it in the toast view's android.R.id.message). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown, when the toast has no view, or when that view has
        // no message field, so awaitToast keeps waiting instead of throwing.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void awaitToast(String toast) {
        // Waits rather than reading at once, because a toast that follows a server answer appears
        // only once that answer arrives.
        await(() -> toast.equals(toast()));
    }

    /** The server's answer code to logging the seeded member in with this password. */
    private int loginCode(String password) {
        // Integer.MIN_VALUE marks that no answer has come yet. Only onSuccess writes the code, so
        // a refused password must still arrive there with a nonzero code, or the value stays at
        // the marker. The forgot-password test relies on this when it expects the old password to
        // fail.
        final int[] code = {Integer.MIN_VALUE};
        AppUsernameLoginPost post = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
            @Override
            public void onSuccess(String toast, int type, AppUsernameLoginBean info) {
                code[0] = info.code;
            }
        });
        post.phone = MEMBER;
        post.password = password;
        post.execute(false);
        await(() -> code[0] != Integer.MIN_VALUE);
        return code[0];
    }

    private void installWechat(String unionId) {
        // A package named com.tencent.mm makes the app find WeChat on the device. The account set
        // on Wechat carries the given union id, which decides whether the server knows a member
        // for it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Wechat.setAccount(new PlatformDb("open-" + unionId, unionId, "微信昵称", ""));
    }

    /** The session the login chain leaves: phone, token, IM token and, last, the distributor state. */
    private void assertLoggedIn(String phone) {
        // Waiting on the distributor id means the other three values, saved earlier in the chain,
        // can be read directly. Tests that log in twice clear it first, so this wait cannot pass
        // on the old value.
        await(() -> "0".equals(prefs.getDistributionId()));
        assertEquals(phone, prefs.getPhone());
        assertFalse(prefs.getToken().isEmpty());
        assertFalse(prefs.getRongToken().isEmpty());
    }

    @Test
    public void logInWithAccountAndPassword() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The phone and code fields are shown at first, as the next test uses them without this
        // tap. This tap switches to the account and password fields.
        click(login, R.id.login_up_login);
        type(login, R.id.login_name_zh, MEMBER);
        type(login, R.id.login_name_password, "abc123456");
        click(login, R.id.login_login);
        await(login::isFinishing);
        assertLoggedIn(MEMBER);
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.login_phone_phone, MEMBER);
        click(login, R.id.login_phone_getver);
        // isGetVer turns true once the code request is accepted, so the server has a code to
        // return through smsCode.
        await(() -> login.isGetVer);
        type(login, R.id.login_phone_ver, server.smsCode(MEMBER));
        click(login, R.id.login_login);
        await(login::isFinishing);
        assertLoggedIn(MEMBER);
    }

    @Test
    public void logInWithWechat() {
        // Here union-38 gets bound to MEMBER through the association screen, so the later WeChat
        // login finds that member.
        installWechat("union-38");
        login();
        AccountAssociationActivity association = open(AccountAssociationActivity.class, new Intent());
        await(() -> text(association, R.id.association_wechat_state).equals("未绑定"));
        click(association, R.id.association_wechat);
        await(() -> association.isBound);
        // logged out again: the WeChat account now signs in to this member
        prefs.saveToken("");
        prefs.savePhone("");
        prefs.saveDistributionId("");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_login_wx);
        await(login::isFinishing);
        assertLoggedIn(MEMBER);
    }

    @Test
    public void bindPhoneToNewWechatAccount() {
        // Here union-39 is bound to no member, so the WeChat login goes to ThreeBoundActivity to
        // attach a phone. The wait covers the server answer that starts that screen.
        installWechat("union-39");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_login_wx);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ThreeBoundActivity bound = next(ThreeBoundActivity.class);
        assertEquals("微信登录", text(bound, R.id.title_name));
        // a phone that has an account already is refused: the WeChat member the app keeps stays the session's
        type(bound, R.id.three_ed_phone, MEMBER);
        click(bound, R.id.three_get_verification);
        await(() -> bound.isGetVer);
        type(bound, R.id.three_ed_ma, server.smsCode(MEMBER));
        click(bound, R.id.three_gl);
        awaitToast("该手机号已注册");
        assertFalse(bound.isFinishing());
        type(bound, R.id.three_ed_phone, "13900000039");
        // The second code request waits on its toast because isGetVer is already true from the
        // first request and cannot signal the new one.
        click(bound, R.id.three_get_verification);
        awaitToast("验证码已发送");
        type(bound, R.id.three_ed_ma, server.smsCode("13900000039"));
        click(bound, R.id.three_gl);
        await(bound::isFinishing);
        assertLoggedIn("13900000039");
        // the IM token is the session member's ("rc" + its id): the member the app saved
        assertEquals("rc" + prefs.readMemberId(), prefs.getRongToken());
    }

    @Test
    public void registerWithPhoneCodeAndPassword() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_tv_fashRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.register_ed_phone, "13900000040");
        // The agreement box must be ticked before next proceeds; smsCodeRefusals shows the refusal
        // without it.
        click(register, R.id.register_agreen);
        click(register, R.id.register_next);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        WriteverActivity writever = next(WriteverActivity.class);
        // The phone is masked to its first three and last four digits, so 13900000040 shows as
        // 139****0040.
        assertEquals("139****0040", text(writever, R.id.writever_phone));
        type(writever, R.id.writever_ed_code, server.smsCode("13900000040"));
        click(writever, R.id.writever_next);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        SetPswActivity setPsw = next(SetPswActivity.class);
        type(setPsw, R.id.setpsw_ed_ma, "abc123");
        click(setPsw, R.id.setpsw_complete);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        RegisterSuccessActivity success = next(RegisterSuccessActivity.class);
        assertEquals("恭喜您， 139****0040账号注册成功!", text(success, R.id.register_succ_phone));
        // Registration ends logged in, so the session check holds right after the success screen.
        assertLoggedIn("13900000040");
    }

    @Test
    public void readTheAgreement() {
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        // The agreement link opens WebActivity under the agreement title, with its webview loading
        // the article page.
        click(register, R.id.register_agreement);
        WebActivity web = next(WebActivity.class);
        assertEquals("注册协议", text(web, R.id.title_name));
        WebView webView = web.findViewById(R.id.helpcenter_list_webview);
        assertEquals("https://agreements.example/v2.0/html/article_view?article_id=17", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void forgotLoginPassword() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_tv_forgetpasw);
        ForgetPswActivity forget = next(ForgetPswActivity.class);
        type(forget, R.id.forget_ed_phone, MEMBER);
        click(forget, R.id.forget_getver);
        await(() -> forget.isGetVer);
        type(forget, R.id.forget_ed_code, server.smsCode(MEMBER));
        type(forget, R.id.forget_newpsw, "new123");
        type(forget, R.id.forget_againpsw, "new123");
        click(forget, R.id.forget_complete);
        await(forget::isFinishing);
        // The reset takes effect on the server: the new password gets code 0, while the old one
        // now gets a nonzero code.
        assertEquals(0, loginCode("new123"));
        assertNotEquals(0, loginCode("abc123456"));
    }

    @Test
    public void callCustomerService() {
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        click(register, R.id.register_connect_kf);
        // With no contact number saved, the tap only toasts. Reading the toast without waiting
        // shows it is raised before the click returns.
        assertEquals("暂无客服电话", toast());
        // Once a contact is saved and CALL_PHONE is granted, the set-password screen's service
        // button starts a DIAL intent with the saved number as a tel: URI.
        prefs.saveContact("4000000000");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        SetPswActivity setPsw = open(SetPswActivity.class, new Intent().putExtra("phone", MEMBER));
        click(setPsw, R.id.setpsw_connect_kf);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void settingsAndClearCache() {
        login();
        SettingActivity setting = open(SettingActivity.class, new Intent());
        // The nickname arrives with the settings request, so it is awaited. The username row shows
        // the member's phone after a fixed prefix.
        await(() -> text(setting, R.id.setting_nickname).equals("演示用户"));
        assertEquals("用户名:" + MEMBER, text(setting, R.id.setting_username));
        click(setting, R.id.setting_clear);
        // Clearing the cache asks first, and the left confirm button of that dialog carries it
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_left_confirm).performClick();
        assertEquals("已清除缓存", toast());
        click(setting, R.id.setting_security);
        assertEquals(SecurityActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutAndCancelAccount() {
        // Both rows go through the same steps: each confirms its dialog, finishes the settings
        // screen and clears token and phone. The session is rebuilt with login() on every pass
        // because the previous pass cleared it.
        for (int row : new int[]{R.id.setting_quit, R.id.setting_cancellation_layout}) {
            login();
            SettingActivity setting = open(SettingActivity.class, new Intent());
            click(setting, row);
            ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
            assertTrue(setting.isFinishing());
            assertEquals("", prefs.getToken());
            assertEquals("", prefs.getPhone());
        }
    }

    /** Taps the digits of code on the screen's number pad (keys 1-9, blank, 0, backspace). */
    private static void tapPad(Activity a, String code) {
        Keyboard keyboard = a.findViewById(R.id.keyboard);
        for (char c : code.toCharArray()) {
            // Keys are numbered 0 to 11 in rows of three: '1' to '9' map to 0 to 8, and '0' maps
            // to 10, skipping the blank at 9. The row is index / 3 and the column index % 3, so
            // '5' gives 4, row 1 column 1, and '0' gives 10, row 3 column 1.
            int index = c == '0' ? 10 : c - '1';
            ((ViewGroup) keyboard.getChildAt(index / 3)).getChildAt(index % 3).performClick();
        }
        // Idling once after all digits lets the screen act on the complete code, such as starting
        // the confirmation screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setPaymentPassword() {
        login();
        SecurityActivity security = open(SecurityActivity.class, new Intent());
        await(() -> text(security, R.id.security_pay_state).equals("未设置"));
        click(security, R.id.security_pay);
        SetPayPswActivity first = next(SetPayPswActivity.class);
        // Six digits on the first screen start the confirmation screen. Repeating them there saves
        // the password and finishes both screens, after which the security screen shows the state
        // as set.
        tapPad(first, "135790");
        SetPayPswNextActivity again = next(SetPayPswNextActivity.class);
        tapPad(again, "135790");
        await(again::isFinishing);
        assertTrue(first.isFinishing());
        await(() -> text(security, R.id.security_pay_state).equals("已设置"));
    }

    @Test
    public void setLoginPassword() {
        login();
        SecurityActivity security = open(SecurityActivity.class, new Intent());
        click(security, R.id.security_login);
        SetLoginPswActivity setPsw = next(SetLoginPswActivity.class);
        type(setPsw, R.id.setpsw_newpsw, "pass99");
        type(setPsw, R.id.setpsw_againpsw, "pass99");
        // The title's right button saves the new password, and the server then accepts it for
        // login.
        click(setPsw, R.id.title_right_name);
        await(setPsw::isFinishing);
        assertEquals(0, loginCode("pass99"));
    }

    @Test
    public void passwordRefusals() {
        // the app's own rule (letters and digits) stops "123456" before any request; the server refuses a wrong one
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_up_login);
        type(login, R.id.login_name_zh, MEMBER);
        type(login, R.id.login_name_password, "123456");
        click(login, R.id.login_login);
        // This toast is read without waiting, so it comes from the app's own check. The next
        // password passes that check and reaches the server, which refuses it.
        assertEquals("密码需由字母、数字或符号两种以上组合", toast());
        type(login, R.id.login_name_password, "abc999");
        click(login, R.id.login_login);
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        // A refused login leaves the screen open and saves no token.
        assertEquals("", prefs.getToken());

        login();
        SetLoginPswActivity setPsw = open(SetLoginPswActivity.class, new Intent());
        type(setPsw, R.id.setpsw_newpsw, "abc123");
        type(setPsw, R.id.setpsw_againpsw, "abc124");
        click(setPsw, R.id.title_right_name);
        // Mismatched new passwords are refused locally, with a toast and no waiting.
        assertEquals("两次密码输入不符", toast());
        // The confirmation screen gets the first payment password as the pwd extra. A different
        // second entry toasts and finishes the screen instead of offering a retry.
        SetPayPswNextActivity payAgain = open(SetPayPswNextActivity.class, new Intent().putExtra("pwd", "111111"));
        tapPad(payAgain, "111112");
        assertEquals("两次新密码输入不一致", toast());
        assertTrue(payAgain.isFinishing());
    }

    @Test
    public void smsCodeRefusals() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.login_phone_phone, MEMBER);
        // Pressing login before any code was requested, and then with an empty code field, each
        // gives its own toast without waiting on the server.
        click(login, R.id.login_login);
        assertEquals("请先获取验证码", toast());
        click(login, R.id.login_phone_getver);
        await(() -> login.isGetVer);
        String first = server.smsCode(MEMBER);
        click(login, R.id.login_login);
        assertEquals("请输入验证码", toast());
        // a newer code replaces the first one, which no longer counts
        click(login, R.id.login_phone_getver);
        awaitToast("验证码已发送");
        // The test first proves the stored code has changed, so the refusal that follows comes
        // from a stale code rather than a mistyped one, and no token is saved.
        assertNotEquals(first, server.smsCode(MEMBER));
        type(login, R.id.login_phone_ver, first);
        click(login, R.id.login_login);
        awaitToast("验证码错误");
        assertEquals("", prefs.getToken());

        RegisterActivity register = open(RegisterActivity.class, new Intent());
        // Registration checks the phone field first and the agreement second, each with its own
        // toast, before any screen is started.
        click(register, R.id.register_next);
        assertEquals("请输入手机号", toast());
        type(register, R.id.register_ed_phone, "13900000041");
        click(register, R.id.register_next);
        assertEquals("请同意协议", toast());
        click(register, R.id.register_agreen);
        click(register, R.id.register_next);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        WriteverActivity writever = next(WriteverActivity.class);
        // The wrong code is picked to differ from the real one: "000001" when the server's code is
        // "000000", and "000000" otherwise.
        type(writever, R.id.writever_ed_code, server.smsCode("13900000041").equals("000000") ? "000001" : "000000");
        click(writever, R.id.writever_next);
        awaitToast("验证码错误");
        // After the refusal no further screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sessionExpirySendsTheUserToLogin() {
        final String[] token = {null};
        AboutUsActivity screen = open(AboutUsActivity.class, new Intent());
        // Without a token the check returns false and starts LoginActivity. After login it returns
        // true and passes the saved token to the callback.
        assertFalse(LoginActivity.CheckLoginStartActivity(screen, t -> token[0] = t, 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        login();
        assertTrue(LoginActivity.CheckLoginStartActivity(screen, t -> token[0] = t, 0));
        assertEquals(prefs.getToken(), token[0]);

        // BaseAsyPost (setting/index) and BaseAsyPostForm (setting/set_password) both answer -200 for a dead token
        prefs.saveToken("expired");
        // Opening settings sends its request with the expired token, and that answer sends the
        // user to login.
        open(SettingActivity.class, new Intent());
        assertSentToLogin();
        // The token is set to "expired" again because the first redirect cleared it to the empty
        // string.
        prefs.saveToken("expired");
        SetLoginPswActivity setPsw = open(SetLoginPswActivity.class, new Intent());
        type(setPsw, R.id.setpsw_newpsw, "abc123");
        type(setPsw, R.id.setpsw_againpsw, "abc123");
        click(setPsw, R.id.title_right_name);
        assertSentToLogin();
    }

    private void assertSentToLogin() {
        // The redirect follows the server's answer, so it is awaited. The login intent carries
        // status 1, and the stored token has been cleared.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(1, toLogin.getIntExtra("status", 0));
        assertEquals("", prefs.getToken());
    }
}
