/*
 * Checks MoneyUtils under Robolectric, which supplies the Context and the colour resource that the
 * span helpers read. clearD must trim only trailing zeros. Each span helper must mark a computed
 * range of its input and leave the characters as they were.
 */
package com.lanlavio.ljshop.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.lanlavio.ljshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyUtilsTest {

    @Test
    public void clearDDropsTrailingZerosOnly() {
        // "9.90" becoming "9.9" shows the fraction is not cut off whole, and "100" shows zeros
        // with no point before them stay.
        assertEquals("50", MoneyUtils.clearD("50.00"));
        assertEquals("9.9", MoneyUtils.clearD("9.90"));
        assertEquals("100", MoneyUtils.clearD("100"));
    }

    @Test
    public void spansMarkTheirPartAndKeepTheText() {
        Context context = RuntimeEnvironment.getApplication();
        // prefix 6 and suffix 1: only the money is coloured
        Spanned profit = (Spanned) MoneyUtils.setMiddleRedColor(context, "推广最高收益12元", 6, 1, R.color.s20);
        ForegroundColorSpan colour = profit.getSpans(0, profit.length(), ForegroundColorSpan.class)[0];
        // The text has 9 characters: six before the amount, "12" at 6 and 7, then one more.
        // Cutting 6 from the front and 1 from the back leaves the span over [6, 8).
        assertEquals(8, profit.getSpanEnd(colour));
        assertEquals(6, profit.getSpanStart(colour));

        // the order flows read the price back from the shown text
        Spanned price = (Spanned) MoneyUtils.setMoneyAndSymbol2("¥19.90", 0.8f);
        // Splitting on the symbol gives "" and "19.90", so index 1 holds the amount only if the
        // symbol and digits come through unchanged.
        assertEquals("19.90", price.toString().split("¥")[1]);
        RelativeSizeSpan[] small = price.getSpans(0, price.length(), RelativeSizeSpan.class);
        // Exactly two size spans are expected, one on the symbol and one on the point with its
        // decimals, so "19" keeps the full size.
        assertEquals(2, small.length);
        assertEquals("¥", price.subSequence(price.getSpanStart(small[0]), price.getSpanEnd(small[0])).toString());
        assertEquals(".90", price.subSequence(price.getSpanStart(small[1]), price.getSpanEnd(small[1])).toString());

        // a range past the text, as on the pickup dialog's empty row, is cut to it
        assertEquals(0, MoneyUtils.setStartColor(context, "", 5, R.color.s20).length());
    }
}
