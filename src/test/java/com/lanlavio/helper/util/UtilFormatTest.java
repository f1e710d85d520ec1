package com.lanlavio.helper.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilFormatTest {

    @Test
    public void pricesKeepAtMostTwoDecimalsWithoutTrailingZeros() {
        UtilFormat format = UtilFormat.getInstance();
        // a float total of 5.1 (as the confirm-order screens add it up) shows as 5.1, not 5.10
        assertEquals("5.1", format.formatPrice(0.1f + 5f));
        // A whole number shows no decimal point.
        assertEquals("3", format.formatPrice(3));
        // Rounds at the second decimal: 12.345 shows as 12.35.
        assertEquals("12.35", format.formatPrice(12.345));
        assertEquals("0.1", format.formatPrice(Float.valueOf(0.1f)));
        // No grouping separator: 12345.6, not 12,345.6.
        assertEquals("12345.6", format.formatPrice(12345.6));
    }
}
