/*
 * Treats null, empty text and the literal string null as missing.
 */
package com.lanlavio.ljshop.utils;

public class TextUtil {

    public static boolean isNull(String val) {
        if ((val == null) || (val.length() == 0) || (val.equals("null"))) {
            return true;
        }

        return false;
    }
}
