/*
 * Pins which numbers PhoneUtils accepts and how it masks one for display.
 */
package com.lanlavio.ljshop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

    @Test
    public void onlyElevenDigitMobileNumbersPass() {
        assertTrue(PhoneUtils.checkPhone("13812345678"));
        assertFalse(PhoneUtils.checkPhone(""));
        assertFalse(PhoneUtils.checkPhone("1381234567"));
        // Right length and all digits, but a second digit of 2 must still fail, so the check looks
        // past the leading 1.
        assertFalse(PhoneUtils.checkPhone("12812345678"));
        assertFalse(PhoneUtils.checkPhone("1381234567a"));
    }

    @Test
    public void theMiddleFourDigitsAreHidden() {
        // Three digits, four stars and four digits keep the masked form at eleven characters.
        assertEquals("138****5678", PhoneUtils.getAsteriskPhone("13812345678"));
    }
}
