/*
 * Wraps an AMap location client and fans its results out to registered OnLocateionChangeCallBack
 * objects. The constructor starts continuous high-accuracy locating at an 800 ms interval. The
 * first successful fix is cached, pushed to every callback through onLocation, and the interval is
 * raised to 10000 ms with a client restart. The next successful fix is dropped, and each later one
 * goes to onLocationChange. Failures before the first success reach each callback's
 * onLocationError once. After that they are only logged.
 */
package com.lanlavio.ljshop.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

//定位监听类
public class LocationModular {

    //定位回调集合
    private List<OnLocateionChangeCallBack> list = new ArrayList<>();
    /**
     * Created and started in the constructor; nothing in this class stops it for good.
     */
    private AMapLocationClient aMapLocationClient;
    /**
     * Latest successful fix, shared by the client listener, addOnLocateionChangeCallBack and
     * location(). It stays null until the first fix with error code 0.
     */
    private AMapLocation aMapLocation;// 用于定位回调
    //定位参数
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    public LocationModular(Context context) {
        //设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度定位模式
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        // The short interval lasts only until the first successful fix, when the listener raises
        // it to 10000.
        mLocationOption.setInterval(800);
        //声明AMapLocationClient类对象
        aMapLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        aMapLocationClient.setLocationListener(new AMapLocationListener() {
            // isOne turns true on the first successful fix and isTwo on the second; neither is
            // ever reset, so the first-fix and drop-second logic runs once per instance.
            private boolean isOne;
            private boolean isTwo;

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation == null)return;
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        aMapLocation = amapLocation;
                        // Fix sequence by example: fix 1 triggers onLocation for all callbacks and
                        // restarts at 10 s; fix 2 only sets isTwo; fixes 3, 4, ... each trigger
                        // onLocationChange.
                        if (!isOne) {//第一次定位 会执行定位,然后再更改定位时间频率为10秒一次
                            location();
                            isOne = true;
                            // The interval is changed on the same option object that was handed to
                            // the client, then the client is stopped and started again.
                            mLocationOption.setInterval(10000);
                            aMapLocationClient.stopLocation();
                            aMapLocationClient.startLocation();
                        } else {
                            if (isTwo) {
                                locationChange();//监听地址改变
                            } else {
                                isTwo = true;//丢掉第二次位置改变的方法监听.不然首次启动就地址改变
                            }
                        }
                    } else {
                        // Failed fixes are logged; before the first success each callback is also
                        // told once through onLocationError.
                        Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                        // Once isOne is set, later failures are only logged and callbacks hear
                        // nothing. Before that, errorReported limits each callback to one
                        // onLocationError, however many failures arrive.
                        if (!isOne) {
                            for (int i = 0; i < list.size(); i++) {
                                if (!list.get(i).errorReported) {
                                    list.get(i).errorReported = true;
                                    list.get(i).onLocationError(amapLocation);
                                }
                            }
                        }
                    }
                }
            }
        });
         //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(mLocationOption);
        //启动定位
        aMapLocationClient.startLocation();
    }

    /**
     * 添加定位监听
     */
    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack locateionChangeCallBack) {
        // contains uses equals, so registering the same callback twice keeps a single entry. The
        // replay below still runs on the second call.
        if (!list.contains(locateionChangeCallBack)) {
            list.add(locateionChangeCallBack);
        }
        //如果想要成功之后进行回调
        if (aMapLocation != null && locateionChangeCallBack.isAddChange) {
            locateionChangeCallBack.currentAMapLocation = aMapLocation;
            locateionChangeCallBack.onLocation(aMapLocation);
        }
    }

    /**
     * Removing a callback that was never added leaves the list unchanged.
     */
    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack locateionChangeCallBack) {
        list.remove(locateionChangeCallBack);
    }

    /**
     * 定位监听
     */
    public void location() {
        for (int i = 0; i < list.size(); i++) {
            OnLocateionChangeCallBack locateionChangeCallBack = list.get(i);
            locateionChangeCallBack.currentAMapLocation = aMapLocation;
            locateionChangeCallBack.onLocation(aMapLocation);
        }
    }

    /**
     * 定位改变监听
     */
    private void locationChange() {
        // Same loop as location(), but fires onLocationChange. currentAMapLocation is updated
        // before the call, so the callback's field already holds the new fix.
        for (int i = 0; i < list.size(); i++) {
            OnLocateionChangeCallBack locateionChangeCallBack = list.get(i);
            locateionChangeCallBack.currentAMapLocation = aMapLocation;
            locateionChangeCallBack.onLocationChange(aMapLocation);
        }
    }

    //定位回调

    public static class OnLocateionChangeCallBack {
        //当前定位信息
        public AMapLocation currentAMapLocation;

        /**
         * Defaults to true in the constructor, so replay on add is opt-out.
         */
        public boolean isAddChange;//添加时若已定位成功则立即回调
        // Set once onLocationError has been called, so a failing client reports to it only once.
        boolean errorReported;
        //初始化视图  成功
        public void onLocation(AMapLocation aMapLocation) {

        }

        //位置改变
        public void onLocationChange(AMapLocation aMapLocation) {

        }

        //初始化地址失败
        public void onLocationError(AMapLocation aMapLocation) {

        }


        /**
         * Callbacks are plain subclasses that override only the hooks they need; the empty default
         * hooks make the rest no-ops.
         */
        public OnLocateionChangeCallBack() {
            isAddChange = true;
        }
    }

}
