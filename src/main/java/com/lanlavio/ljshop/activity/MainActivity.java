/*
 * Hosts the app's five main screens behind a bottom navigation bar and keeps the shown fragment in
 * step with the selected tab. Setup waits for the layout callback: it binds views, registers for
 * EventBus events, builds the fragment manager and navigation helper, and starts a version check.
 * A MainItem event selects a tab by position, and a tap on a tab reaches itemClicked, which shows
 * the fragment with the same index. When the server reports a newer version, a dialog offers an
 * update that opens a store app or a web page. A location callback copies each fix into shared
 * preferences.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilApp;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.UpdataGet;
import com.lanlavio.ljshop.dialog.UpDataDialog;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.eventbus.RouteEvent;
import com.lanlavio.ljshop.fragment.AgentFragment;
import com.lanlavio.ljshop.fragment.CarFragment;
import com.lanlavio.ljshop.fragment.MyFragment;
import com.lanlavio.ljshop.fragment.NewClassfyFragment;
import com.lanlavio.ljshop.fragment.home_multiple_new.HomeFragment;
import com.lanlavio.ljshop.location.LocationModular;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.RongUtils;
import com.lanlavio.ljshop.view.helper.EV4FragmentManager;
import com.lanlavio.ljshop.view.helper.HelperNavigation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CheckPermissionsActivity implements HelperNavigation.ItemClicked {

    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;
    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;
    public EV4FragmentManager navigationManager;
    public HelperNavigation navigationHelper;
    public RouteEvent routeEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound here; binding and all view setup run in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_main);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before anything below reads the bound navigation bar fields.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it, onEvent never receives MainItem
        // events.
        EventBus.getDefault().register(this);
        // Fragments are placed in main_frame_layout in the order added, so index 0 is the home
        // fragment and index 4 the "my" fragment.
        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        /*
         * 导航栏Fragment配置
         */
        navigationManager.addFragment(
                HomeFragment.class,
              NewClassfyFragment.class,
                AgentFragment.class,
                CarFragment.class,
                MyFragment.class
        );
        /*
          底部导航栏辅助工具
          setItemClicked可以实现监听底部导航条，实现 ItemClicked 接口即可
         */
        navigationHelper = new HelperNavigation(this);
        // The icon, selected icon and label lists must keep the same order as the fragments,
        // because a tab's index picks its fragment. The selected text color comes from the stored
        // color string when it is non-empty, else from main_color, and Color.parseColor throws on
        // a malformed string.
        navigationHelper.addIcons(
                R.mipmap.navigation_home,
                R.mipmap.navigation_classily,
                R.mipmap.jf_home,
                R.mipmap.navigation_car,
                R.mipmap.navigation_my
        ).addSelectedIcons(
                R.mipmap.navigation_home_select,
                R.mipmap.navigation_classily_select,
                R.mipmap.jf_home_select,
                R.mipmap.navigation_car_select,
                R.mipmap.navigation_my_select
        ).addStrRes(
                R.string.home, R.string.classfy,R.string.fjsj, R.string.shopcar, R.string.my
        ).addTextColor(R.color.ae,
                TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                        getResources().getColor(R.color.main_color) :
                        Color.parseColor(BaseApplication.basePreferences.getMainTextColorString())
        ).setItemClicked(
                this
        ).setLoginClassName("com.lanlavio.ljshop.activity.LoginActivity").initView(findViewById(R.id.navigation_container));
        navigationHelper.setCheckStartPosition(5);


        // The chat connection starts only when a token has been stored.
        if (!BaseApplication.basePreferences.getRongToken().isEmpty()) {
            RongUtils.start(BaseApplication.basePreferences.getRongToken());
        }
        // Click handling is attached only after the helper is fully configured and its views are
        // built.
        navigationHelper.initClick();


        updataGet.execute(false);
    }

    /**
     * Shows the update dialog only when the response code is 0 and the installed version code is
     * below info.result, e.g. installed 12 and result 13 shows it, while result 12 does nothing.
     * Any exception inside is swallowed, so a failed check never disturbs the main screen.
     */
    public UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            if (info.code == 0) {
                try {
                    if (UtilApp.versionCode() < info.result) {

                        new UpDataDialog(context, info) {
                            @Override
                            public void onAffirm() {
                                intit_getClick();
                            }
                        }.show();
                    }
                } catch (Exception e) {

                }
            }
        }
    });

    @Override
    public void itemClicked(int which) {
        navigationManager.show(which);
    }

    //是个主线程的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem event) {
        // Positions 0 to 4 map to the buttons navigation1 to navigation5; any other position is
        // ignored.
        int position = event.position;
        switch (position) {
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                navigationHelper.clickById(R.id.navigation5);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus drops its reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the app's details page in the store app when its package is installed, otherwise opens
     * the web details page in a browser.
     */
    private void intit_getClick() {
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            launchAppDetail(this, "com.lanlavio.ljshop", "com.tencent.android.qqdownloader");
        } else {
            String url = "https://sj.qq.com/myapp/detail.htm?apkName=com.lanlavio.ljshop";

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Builds a market details URI for appPkg and, when marketPkg is given, limits the intent to
     * that app. NEW_TASK lets a non-activity context start it. An empty appPkg returns without
     * doing anything, and a start failure is only printed.
     */
    public void launchAppDetail(Context ctx, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //判断应用是否安装
    public boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Collects every installed package name; a null list leaves the collection empty, so
            // the check returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有指定的包名
        Log.e("isAvilible: ", "pName :" + packageNames + "packageName:" + packageName);
        // The match is an exact, case-sensitive string comparison.
        return packageNames.contains(packageName);
    }

/**
 * Stores each location fix in preferences as strings for the rest of the app to read.
 */
private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
    @Override
    public void onLocationChange(AMapLocation aMapLocation) {
        BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
        BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
        BaseApplication.basePreferences.saveAddress(aMapLocation.getAddress());
        BaseApplication.basePreferences.saveCity(aMapLocation.getCity());

        // Once routeEvent is set, the callback removes itself after saving this fix, so later
        // fixes are no longer stored.
        if (routeEvent != null) {
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
    }

    @Override
    public void onLocationError(AMapLocation aMapLocation) {
        // On failure nothing is saved; the provider's error text is shown as a short toast.
        ToastUtils.showShort(aMapLocation.getErrorInfo());
    }
};

    //设置导航项的文字颜色
    public void setNaviBarTextImg(ViewGroup view, int position) {
        // The item view must have an ImageView as child 0 and a TextView as child 1, or the casts
        // below throw.
        navigationHelper.initNaviBar();
        ImageView src = (ImageView) view.getChildAt(0);
        TextView text = (TextView) view.getChildAt(1);
        // Position 0 gets its color from ChangeUtils; every other position uses the fixed s66
        // color.
        if (position == 0) {
            ChangeUtils.setTextColor(text);
        } else {
            text.setTextColor(getResources().getColor(R.color.s66));
        }
    }
}
