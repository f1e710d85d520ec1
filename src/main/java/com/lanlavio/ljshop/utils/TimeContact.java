/*
 * Builds string constants by appending a fixed suffix to the app_name string resource. The
 * constants differ only in their suffix, so changing app_name changes every value.
 */
package com.lanlavio.ljshop.utils;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

// 以应用名为前缀的键
public class TimeContact {

    /**
     * Every field is computed once, when the class is first loaded. BaseApplication.INSTANCE must
     * therefore be set by then, or class initialization fails. The fields are not final, so any
     * code can reassign them.
     */
    public static String HOMERUSH = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "homerush";
    public static String COLLAGEBRO = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "collageing";
    public static String COLLINGVIEW = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "CollageingAdapter";
    public static String CUTDTAILS = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "cutdetailsactivity";
    public static String CUTORDERITEM = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "CutOrderItem";
    public static String GOODTITILE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "titleItem";
    public static String GOODLIMIT = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "goodlimit";
    public static String ORDERDETAIL = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "orderdetail";
    public static String PRIVATESTORE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "PrivateStore";
    public static String REFUNDTIME = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "refundtime";

}
