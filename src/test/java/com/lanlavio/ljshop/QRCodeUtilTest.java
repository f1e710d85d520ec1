package com.lanlavio.ljshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanlavio.ljshop.utils.QRCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilTest {

    @Test
    public void qrCodeIsCroppedToItsModules() {
        // The requested size is 300 by 300, but cropping can shrink it. So the test checks only
        // that the result is square, not its size.
        Bitmap code = QRCodeUtil.Create2DCode("ljshop:member", 300, 300);
        assertNotNull(code);
        // the quiet zone is cut away, so the corner is the finder pattern's black module
        assertEquals(Color.BLACK, code.getPixel(0, 0));
        assertEquals(code.getWidth(), code.getHeight());
    }
}
