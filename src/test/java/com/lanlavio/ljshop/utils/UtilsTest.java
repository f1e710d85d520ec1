/*
 * Steps Robolectric's shadow clock rather than sleeping, so Utils.notFastClick sees exact gaps
 * between taps.
 */
package com.lanlavio.ljshop.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void tapsInsideTheWindowAreDropped() {
        // well past any tap of an earlier test
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertTrue(Utils.notFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // Passes only while 100 ms still falls inside the refusal window.
        assertFalse(Utils.notFastClick());
        // Moving on by CLICK_SPACE puts the accepted tap more than a full window behind, whatever
        // the window's size.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Utils.CLICK_SPACE));
        assertTrue(Utils.notFastClick());
    }
}
