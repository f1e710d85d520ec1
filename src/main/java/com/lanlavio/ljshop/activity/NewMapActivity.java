/*
 * Opens a driving route from the device's current location to a destination passed in the
 * launching intent, using the AMap navigation page. onCreate requests any permissions still
 * needing a request and registers a callback with the app-wide location module. The first fix
 * saves latitude, longitude, address and city to preferences. It then opens the route page with
 * this activity as the navigation callback and unregisters itself, so later fixes are ignored. The
 * navigation callbacks here only log. A denied permission leads to a dialog that can open the
 * app's system settings page.
 */
package com.lanlavio.ljshop.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.location.LocationModular;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版导航
 */
public class NewMapActivity extends BaseActivity implements View.OnClickListener, INaviInfoCallback {
    /**
     * Requested together; findDeniedPermissions narrows this to the ones still needing a request.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK};

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's own request.
     */
    private final int PERMISSON_REQUESTCODE = 0;
    /**
     * Read only in onCreate; it is set false after a denial.
     */
    private boolean isNeedCheck = true;

    private TextView title;

    private TextView right;

    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // The fix is stored as strings in the app-wide preferences before the route is opened.
            BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.basePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            NaviLatLng pointStart = new NaviLatLng();
            pointStart.setLatitude(aMapLocation.getLatitude());
            pointStart.setLongitude(aMapLocation.getLongitude());
            Log.e("onLocationChange: ", "aMapLocation.getLatitude()" + aMapLocation.getLatitude());
            Log.e("onLocationChange: ", "aMapLocation.getLongitude()" + aMapLocation.getLongitude());
            // The start point is the fix itself, with an empty name and id.
            Poi start = new Poi("", new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "");
            // The destination reads double extras named "start" and "end" as latitude and longitude,
            // defaulting to 0 when absent.
            Poi end = new Poi("", new LatLng(getIntent().getDoubleExtra("start", 0), getIntent().getDoubleExtra("end", 0)), "");
            // Null passes no waypoints; the route is calculated for driving.
            AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
            // Passing this activity makes it the route page's INaviInfoCallback, which receives
            // the logging callbacks below.
            AmapNaviPage.getInstance().showRouteActivity(context, params, NewMapActivity.this);
            // Removed after the first fix so that a later update does not open a second route
            // page.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // Only a toast is shown; the callback stays registered, so a later successful fix can
            // still open the route.
            ToastUtils.showShort(aMapLocation.getErrorInfo());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        setTitleName("导航");
        if (isNeedCheck)
            checkPermissions(needPermissions);
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void setRight(int a) {
        // Maps 0 to driving and 1 to walking; any other value shows cycling.
        right.setText(a == 0 ? "驾车" : a == 1 ? "步行" : "骑行");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving before any fix arrives, when the callback would still be registered with
        // the app-wide module.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        super.onDestroy();
    }

    @Override
    public void onBack(View v) {
        onBackPressed();
    }

    @Override
    public void onInitNaviFailure() {
        Log.e("onInitNaviFailure: ", "导航初始化失败时的回调函数");
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.e("onGetNavigationText: ", "导航播报信息回调函数。");
    }

    @Override
    public void onStartNavi(int i) {
        Log.e("onStartNavi: ", "启动导航后的回调函数。");
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onArriveDestination(boolean b) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.e("onCaeSuccess: ", "算路成功回调。");
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        Log.e("onCaeFailure: ", "路径规划失败后的回调函数。");
    }

    @Override
    public void onStopSpeaking() {

    }
    /**
     * Runtime permission requests apply from API 23.
     */
    @TargetApi(23)
    private void checkPermissions(String... permissions) {

        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        // The system dialog is requested only when at least one permission remains; otherwise
        // nothing happens.
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);


        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system reports that a
            // rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Any single denial returns false. An empty result array skips the loop and counts as all
        // granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] paramArrayOfInt) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            // Results for other request codes are ignored.
            if (!verifyPermissions(paramArrayOfInt)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }


    /**
     * 显示提示信息
     */

    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("要允许开启此设备的定位信息吗？");
        builder.setMessage("00");

        // The negative button only closes the dialog.
        builder.setNegativeButton("拒绝",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.setPositiveButton("允许",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        // Not cancelable, so the user has to pick one of the two buttons.
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     */

    private void startAppSettings() {
        // Opens this app's system details page, where permissions can be granted by hand.
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A failure while setting the package data is only logged; the intent is still started
        // without data.
        try {
            intent.setData(Uri.parse("package:" + getAppApplication().getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }


}
