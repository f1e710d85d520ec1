/*
 * Sets up the app process and routes share codes found on the clipboard. At startup it initializes
 * the chat, push, payment, image-loading, HTTP, pull-to-refresh and location libraries, then
 * registers an activity lifecycle hook. Each time an activity other than WelcomeActivity resumes,
 * the hook reads the clipboard. When the text carries the "ljshop:" marker, it RSA-decrypts the
 * rest, parses it as JSON and opens a goods, group, cut or distribution screen, sometimes after a
 * DistributionBindPost request. State is shared through public static fields, chiefly
 * basePreferences, which both the clipboard handler and the one-shot location callback write to,
 * so onCreate must create it before either can run.
 */
package com.lanlavio.ljshop;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.mob.MobSDK;
import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.app.AppInit;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.Http;
import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.ljshop.activity.CollageDetailsActivity;
import com.lanlavio.ljshop.activity.CutDetailsActivity;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.InvokeDistributionActivity;
import com.lanlavio.ljshop.conn.ColorMatchingGet;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.dialog.LoadingDialog;
import com.lanlavio.ljshop.entity.GoodDistributiorInfo;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.ScanQRCodeBean;
import com.lanlavio.ljshop.location.LocationModular;
import com.lanlavio.ljshop.pay.WXPayAction;
import com.lanlavio.ljshop.push.AliCloudManager;
import com.lanlavio.ljshop.rongyun.MyMessage;
import com.lanlavio.ljshop.rongyun.MyMessageItemProvider;
import com.lanlavio.ljshop.utils.Constancts;
import com.lanlavio.ljshop.utils.DynamicTimeFormat;
import com.lanlavio.ljshop.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@AppInit(crash = true, log = false, name = "ljshop", scale = 1f)
public class BaseApplication extends AppApplication {
    /**
     * Static so payment code elsewhere can reach the instance built in onCreate. The field has the
     * same name as its type, but inside `new WXPayAction(this)` the name still resolves to the
     * class, because a type is expected there.
     */
    public static WXPayAction WXPayAction;
    public static Context mAppContext;
    /**
     * Assigned first inside the onCreate try block. The clipboard handler and the location
     * callback both dereference it, so they rely on that assignment having succeeded.
     */
    public static BasePreferences basePreferences;
    public static IWXAPI iwxapi;
    /**
     * Holds the dialog most recently passed to the Http show hook, so other code can reach the
     * loading dialog currently on screen.
     */
    public static LoadingDialog loadingDialog;
    public static boolean isShow = true;
    public static LocationModular locationModular;
    /**
     * Computed once when the class loads, from the external storage root plus a fixed relative
     * folder. It ends with a slash, so callers can append a file name directly.
     */
    public static String FILE_FOLDER_NAME = Environment.getExternalStorageDirectory().getPath() + "/ljshop_app_folder/camera_crop_cache/";
    /**
     * Starts as a fresh SwitchData, so the field is not null before anything else assigns it.
     */
    public static ColorMatchingGet.SwitchData swichInfo = new ColorMatchingGet.SwitchData();

    @Override
    public void onCreate() {
        // Installs MultiDex on the application context before super.onCreate, so secondary dex
        // classes are available to the base class setup. attachBaseContext has already done the
        // same for the base context.
        MultiDex.install(getApplicationContext());
        // AppApplication's own setup runs after MultiDex and before every library init below.
        super.onCreate();
        ButterKnife.setDebug(true);//集成butterknife 进行控件注入
        // The chat SDK is initialised before the connection listener, custom message type and
        // template registrations that follow.
        RongIM.init(this, "YOUR_RONGCLOUD_APP_KEY");

        // Only logs each connection state change, with its numeric value and message. No other
        // action is taken on a change.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                Log.e("融云: ", "连接状态返回回调" + connectionStatus.getValue() + ":" + connectionStatus.getMessage());

            }

        });
        //注册自定义消息
        RongIM.registerMessageType(MyMessage.class);
        RongIM.getInstance();
        //注册自定义消息模板
        RongIM.registerMessageTemplate(new MyMessageItemProvider());
        // Builds the push config with builder defaults, since no options are set on it.
        RongPushClient.setPushConfig(new PushConfig.Builder()
                        .build()
        );

        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                Log.e("onReceived: ", "message" + message.getExtra());
                return false;
            }
        });

        // All library setup sits in one try block. If any step throws, the remaining steps are
        // skipped and only a log line records it, but the lifecycle hook registered after the
        // block still runs.
        try {
            // Must come first in the block, because the location callback and the clipboard
            // handler both write through it.
            basePreferences = new BasePreferences(this);
            Constancts.setList();//全国省市区
            iwxapi = WXAPIFactory.createWXAPI(this, null);//微信支付和分享的一个API
            WXPayAction = new WXPayAction(this);
            AliCloudManager.initCloud(this);//初始化推送
            Utils.init(this);//初始化工具类
            MobSDK.init(this);
            GlideLoader.getInstance().init(R.mipmap.glide_180_180, R.mipmap.glide_180_180);//图片加载框架初始化
            GlideLoader.getInstance().setGifLoad(true);//支持Gif加载
            Http.getInstance().allTimeout(60);//请求超时处理
            // Splits dialog handling across three hooks. create builds a LoadingDialog for the
            // given context, show displays it and records it in the static loadingDialog, and
            // dismiss only hides it.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog loadingDialog) {
                    // Stored before showing, so the static field points at the latest dialog
                    // shown. dismiss leaves the field set.
                    BaseApplication.loadingDialog = loadingDialog;
                    loadingDialog.show();
                }

                @Override
                public void dismiss(LoadingDialog loadingDialog) {
                    loadingDialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    // An exception thrown while constructing the dialog leaves through the throws
                    // clause to Http, rather than being caught here.
                    return new LoadingDialog(context);
                    //提示框
                }
            });

            // Lets AppCompat resolve vector drawables referenced from resources on older platform
            // versions.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            //全局静态化刷新控件
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    // The header shows the last refresh time through DynamicTimeFormat, with "%s"
                    // in the pattern receiving the formatted time.
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                }
            });

            //全局静态化刷新控件
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    //指定为经典Footer
                    return new ClassicsFooter(context);
                }
            });
            // Location starts with the app. The callback registered next saves the first fix and
            // then unregisters itself.
            locationModular = new LocationModular(this);//开启全局定位
            // Registered after basePreferences exists, since the callback writes through it.
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {
                @Override
                public void displayThumbnail(ImageView imageView, String path, int width, int height) {
                }

                @Override
                public void displayRaw(ImageView imageView, String path, int width, int height, IBoxingCallback callback) {
                }
            });
            BoxingCrop.getInstance().init(new IBoxingCrop() {
                @Override
                public void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, String path, int requestCode) {
                }

                @Override
                public Uri onCropFinish(int resultCode, Intent data) {
                    return null;
                }
            });
        } catch (Exception e) {
            // Passing the throwable keeps its stack trace in the log. Startup continues with
            // whatever was initialised before the failure.
            Log.e("BaseApplication", "onCreate init failed", e);
        }
        // Registered outside the try block, so clipboard routing is active even when library setup
        // failed part way.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(final Activity activity) {
                // Compares the toString form of the class, which is "class " followed by the full
                // name. Renaming or moving WelcomeActivity would therefore silently stop this
                // exclusion. Every other resume, including a return from the background, triggers
                // a clipboard check.
                if (!activity.getClass().toString().equals("class com.lanlavio.ljshop.activity.WelcomeActivity")) {
                    String content = null;
                    // 得到剪贴板管理器
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Any failure while reading leaves content null, so the handler below does
                    // nothing. Examples are no primary clip, an empty clip, or an item whose
                    // getText is null.
                    try {
                        ClipData clipData = cmb.getPrimaryClip();
                        ClipData.Item item = clipData.getItemAt(0);
                        content = item.getText().toString();
                        Log.e("剪切板内容TAG", "content read");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only text containing the marker is treated as a share code. The clipboard is
                    // cleared only in this case, so unrelated copied text is left alone.
                    if (content != null && content.contains("ljshop:")) {
                        // replace removes every occurrence of the marker, not just a prefix. For
                        // example, "abc ljshop:XYZ" becomes "abc XYZ" before it is decrypted.
                        content = content.replace("ljshop:", "");
                        // SecretRSA resolves the key files from these names, and only decrypt is
                        // used here.
                        SecretRSA rsa = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                        try {
                            Log.e("剪切板内容: ", rsa.decrypt(content));
                            // Decrypts again for parsing. The plaintext must be a JSON object,
                            // otherwise the exception skips all routing.
                            JSONObject jsonObject = new JSONObject(rsa.decrypt(content));
                            final ScanQRCodeBean scanQRCodeBean = new ScanQRCodeBean();
                            // optString returns an empty string for a missing key, so absent
                            // fields become "" rather than null.
                            scanQRCodeBean.type = jsonObject.optString("type");
                            scanQRCodeBean.scene = jsonObject.optString("scene");
                            scanQRCodeBean.from = jsonObject.optString("from");
                            // The JSON key "cid" carries the id that every route passes on as
                            // goods_id.
                            scanQRCodeBean.goods_id = jsonObject.optString("cid");
                            final String superiorId = jsonObject.optString("distribution_id");
                            final String avatar = jsonObject.optString("avatar");
                            final String nickname = jsonObject.optString("nickname");
                            Log.e("剪切板内容: ", "onActivityResumed: " + scanQRCodeBean.from);

                            // Only scene "1" is routed. Any other value, including "" from a
                            // missing key, leads to no navigation, but the clipboard is still
                            // cleared below.
                            if (scanQRCodeBean.scene.equals("1")) {
                                // Saved for every route under this scene, before from is examined,
                                // even when the id is an empty string.
                                basePreferences.saveSuperiorId(superiorId);
                                // Branches on from: "goods", "group" and "cut" each have a route,
                                // and anything else goes to the distribution screen.
                                if ("goods".equals(scanQRCodeBean.from)) {
                                    // An empty token means no signed-in user. The details screen
                                    // opens with receive_noLogin set and the bind flag cleared,
                                    // with no server call.
                                    if (TextUtils.isEmpty(basePreferences.getToken())) {
                                        basePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                        intent.putExtra("receive_noLogin", true);
                                        // NEW_TASK is needed because startActivity here is the
                                        // Application's method, called from a non-activity
                                        // context, not the resumed activity's.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        // The 1000 ms delay gives the newly started screen time to
                                        // register on EventBus. post is not sticky, so a
                                        // subscriber that registers after the event fires never
                                        // receives it.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                goodDistributiorInfo.avatar = avatar;
                                                goodDistributiorInfo.nickname = nickname;
                                                goodDistributiorInfo.superiorId = superiorId;
                                                EventBus.getDefault().post(goodDistributiorInfo);
                                            }
                                        }, 1000);
                                    } else {
                                        // A signed-in user whose stored distribution id is
                                        // anything other than "0" opens the details screen
                                        // directly. An id of "0" sends a bind request first.
                                        if (!basePreferences.getDistributionId().equals("0")) {
                                            Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                    goodDistributiorInfo.avatar = avatar;
                                                    goodDistributiorInfo.nickname = nickname;
                                                    goodDistributiorInfo.superiorId = superiorId;
                                                    EventBus.getDefault().post(goodDistributiorInfo);
                                                }
                                            }, 1000);
                                        } else {
                                            // Navigation lives in onEnd, the only callback
                                            // overridden here. The screen therefore opens once the
                                            // bind request reaches onEnd, not when the request is
                                            // sent.
                                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                    intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                            goodDistributiorInfo.avatar = avatar;
                                                            goodDistributiorInfo.nickname = nickname;
                                                            goodDistributiorInfo.superiorId = superiorId;
                                                            EventBus.getDefault().post(goodDistributiorInfo);
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                            // superior is assigned before execute so the scanned
                                            // id is part of the request when it is sent.
                                            distributionBindPost.superior = superiorId;
                                            distributionBindPost.execute(false);
                                        }
                                    }

                                } else if ("group".equals(scanQRCodeBean.from)) {
                                    // The group and cut routes open directly, with no login or
                                    // bind checks. The same id travels as integral_order_id for
                                    // group and as order_id for cut.
                                    Intent intent = new Intent(activity, CollageDetailsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                    startActivity(intent);

                                } else if ("cut".equals(scanQRCodeBean.from)) {
                                    Intent intent = new Intent(activity, CutDetailsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("order_id", scanQRCodeBean.goods_id);
                                    intent.putExtra("status", false);
                                    startActivity(intent);
                                } else {
                                    // Default route. A user who is not signed in gets
                                    // InvokeDistributionActivity with receive and the sharer's
                                    // avatar, nickname and id, and the bind flag is cleared.
                                    if (TextUtils.isEmpty(basePreferences.getToken())) {
                                        basePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("receive", true);
                                        intent.putExtra("avatar", avatar);
                                        intent.putExtra("nickname", nickname);
                                        intent.putExtra("superiorId", superiorId);
                                        startActivity(intent);
                                    } else {
                                        // A signed-in user with distribution id "0" is bound
                                        // first. The bind flag is set to true in onEnd, and then
                                        // the same screen opens with the same extras.
                                        if (basePreferences.getDistributionId().equals("0")) {
                                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    basePreferences.saveIsBindDistribution(true);
                                                    Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("receive", true);
                                                    intent.putExtra("avatar", avatar);
                                                    intent.putExtra("nickname", nickname);
                                                    intent.putExtra("superiorId", superiorId);
                                                    startActivity(intent);
                                                }
                                            });
                                            distributionBindPost.superior = superiorId;
                                            distributionBindPost.execute(false);
                                        } else {
                                            // A user who already has a distribution id opens the
                                            // screen with no request, and the bind flag is left
                                            // unchanged.
                                            Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("receive", true);
                                            intent.putExtra("avatar", avatar);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("superiorId", superiorId);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                        // Overwriting the clip with empty plain text stops the same code from
                        // being routed again on the next resume. This runs even when decryption or
                        // parsing failed.
                        ClipData copy_color = ClipData.newPlainText("", "");
                        cmb.setPrimaryClip(copy_color);
                    }


                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });


    }

    //  第三方单例模块的接⼝抽取回调
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocation(AMapLocation aMapLocation) {
            // Coordinates are stored as strings by concatenating with "", so 31.2 becomes "31.2".
            basePreferences.saveLat(aMapLocation.getLatitude() + "");
            basePreferences.saveLng(aMapLocation.getLongitude() + "");
            basePreferences.saveCountry(aMapLocation.getCountry());
            basePreferences.saveProvince(aMapLocation.getProvince());
            basePreferences.saveCity(aMapLocation.getCity());
            basePreferences.saveDistrict(aMapLocation.getDistrict());
            // Removed after the saves, so only the first fix delivered to this callback is stored,
            // and later updates do not overwrite it.
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack); //得到定位后从监听集合中移除自己
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()"
                    + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes from secondary dex files can load during the rest of
        // startup.
        MultiDex.install(base);
    }

    /**
     * 根据Pid获取进程名
     *
     * @param pid
     * @return name
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static Context getContext() {
        return mAppContext;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
