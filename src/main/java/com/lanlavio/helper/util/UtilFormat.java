package com.lanlavio.helper.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money text: at most two decimals, no trailing zeros, no grouping (5.1 stays "5.1", 3 is "3").
 */
public class UtilFormat {

    private static UtilFormat instance;

    public static synchronized UtilFormat getInstance() {
        if (instance == null) {
            instance = new UtilFormat();
        }
        return instance;
    }

    public String formatPrice(double price) {
        // A new format per call, as DecimalFormat is not thread-safe; separators follow the
        // default locale. 3.456 gives "3.46".
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(price);
    }
}
