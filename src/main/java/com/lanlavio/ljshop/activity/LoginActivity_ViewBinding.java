/*
 * Wires LoginActivity's layout into its fields and its click handler in one pass over a root view.
 * Each of the nine clickable views is cast into its activity field, kept in a private field here,
 * and given a debounced listener that forwards to target.onViewClick, so onViewClick has to tell
 * the views apart by id. unbind undoes all of this and may run only once; a second call throws.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyPassWord;
import com.lanlavio.ljshop.view.VisibleView;

/**
 * Binds LoginActivity's @BindView fields and sends the clicks of its @OnClick ids to onViewClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private LoginActivity target;
  /**
   * The nine click views are kept here so unbind can detach their listeners after it has already
   * nulled the activity's own fields.
   */
  private View viewLoginLogin;
  private View viewLoginLoginQq;
  private View viewLoginTvForgetpasw;
  private View viewLoginLoginWx;
  private View viewLoginPhoneGetver;
  private View viewLoginTvFashRegister;
  private View viewLoginUpLogin;
  private View viewLoginUpPhone;
  private View viewLoginLoginWb;

  /**
   * Binds against the window's decor view, so it has to run after setContentView has put these ids
   * in place.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw with the quoted description when an id is
   * missing from source, and castView throws when the view has another class. A layout change that
   * drops or retypes one of these ids therefore fails here, when binding, rather than later as a
   * null.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, saved
    // for unbind, then given its listener.
    View view;
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    viewLoginLogin = view;
    // DebouncingOnClickListener passes on only the first of rapid repeated clicks, and all nine
    // listeners send the clicked view to the same onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    viewLoginLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    viewLoginTvForgetpasw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    viewLoginLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    viewLoginPhoneGetver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    viewLoginTvFashRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    viewLoginUpLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    viewLoginUpPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    viewLoginLoginWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases the activity: it nulls the bound fields and detaches the click listeners.
   */
  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below still reaches
    // the activity.
    LoginActivity target = this.target;
    // Throws when called a second time instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so code that runs after unbind must
    // not touch them.
    target.mLoginNameZh = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginUsername = null;
    target.mLoginPassword = null;
    target.mLoginPhonePhone = null;
    target.mLoginPhoneVer = null;
    target.mLoginVer = null;
    target.mLoginPhone = null;
    target.mLoginLogin = null;
    target.mLoginLoginQq = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginPhoneGetver = null;
    target.mLoginTvFashRegister = null;
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginLoginWb = null;

    // Each anonymous listener captures target, so listeners are detached as well; otherwise a view
    // that outlives the activity would keep the activity reachable.
    viewLoginLogin.setOnClickListener(null);
    viewLoginLogin = null;
    viewLoginLoginQq.setOnClickListener(null);
    viewLoginLoginQq = null;
    viewLoginTvForgetpasw.setOnClickListener(null);
    viewLoginTvForgetpasw = null;
    viewLoginLoginWx.setOnClickListener(null);
    viewLoginLoginWx = null;
    viewLoginPhoneGetver.setOnClickListener(null);
    viewLoginPhoneGetver = null;
    viewLoginTvFashRegister.setOnClickListener(null);
    viewLoginTvFashRegister = null;
    viewLoginUpLogin.setOnClickListener(null);
    viewLoginUpLogin = null;
    viewLoginUpPhone.setOnClickListener(null);
    viewLoginUpPhone = null;
    viewLoginLoginWb.setOnClickListener(null);
    viewLoginLoginWb = null;
  }
}
