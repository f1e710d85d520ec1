/*
 * Maps status codes to Chinese display labels: refund and return states in getStateTitle, and
 * rating levels 0 to 4 in getStar. Input that matches no case yields an empty string.
 */
package com.lanlavio.ljshop.utils;

public class StateUtils {
    public static String getStateTitle(String state) {
        String str = "";
        // A switch on a null String throws NullPointerException, so state must not be null.
        // Several codes share a label, for example 5.1 and 5.2.
        switch (state) {
            case "5.1": {
                str = "申请退款中";
                break;
            }
            case "5.2": {
                str = "申请退款中";
                break;
            }
            case "4.2": {
                str = "退款成功";
                break;
            }
            case "4.3": {
                str = "退货成功";
                break;
            }
            case "5.3": {
                str = "同意退款,请填写物流单号";
                break;
            }
            case "5.4": {
                str = "退货中";
                break;
            }
            case "5.5": {
                str = "退款失败";
                break;
            }
            case "5.6": {
                str = "退货失败";
                break;
            }
            case "5.7": {
                str = "退款失败";
                break;
            }

        }
        return str;
    }

    /**
     * type 0 is the lowest rating and 4 the highest.
     */
    public static String getStar(int type) {
        String result = "";
        switch (type) {
            case 0:
                result = "非常差";
                break;
            case 1:
                result = "差";
                break;
            case 2:
                result = "一般";
                break;
            case 3:
                result = "好";
                break;
            case 4:
                result = "非常好";
                break;
        }

        return result;
    }
}
