package com.lanlavio.ljshop.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Mainland mobile numbers: 11 digits, "1" then 3 to 9.
 */
public class PhoneUtils {

    /**
     * E.g. 13812345678 matches; 12812345678 and 1381234567 do not.
     */
    private static final String MOBILE = "^1[3-9]\\d{9}$";

    /**
     * True for a valid mobile number. Otherwise the user is told why with a toast, so callers
     * only act on true.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches(MOBILE)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Hides the middle four digits, e.g. 13812345678 becomes 138****5678. Shorter text is
     * returned as it is.
     */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Everything after the seventh character is kept, so a 12-character text keeps five after
        // the stars.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
