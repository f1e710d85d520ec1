/*
 * Static helpers that turn price strings into styled text for TextViews. They drop trailing zeros,
 * cut out substrings, and add colour or size spans to the currency sign, the decimals, a leading
 * or trailing part, or the part after "¥". Every span goes through span and setSpan, which clamp
 * the range to the text and skip empty ranges. An index of Integer.MAX_VALUE therefore means
 * "nothing to style" or "to the end" without breaking anything.
 */
package com.lanlavio.ljshop.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

/**
 * Price text helpers. The span helpers keep the text itself unchanged (callers read prices back
 * by splitting it on "¥") and only colour or resize parts of it; ranges past the end of the text
 * are cut to it.
 */
public class MoneyUtils {

    /**
     * Size factor used by the one-argument setMoneyAndSymbol.
     */
    private static final float DEFAULT_PROPORTION = 0.8f;

    /**
     * Drops trailing zeros of the decimals, e.g. "50.00" gives "50" and "9.90" gives "9.9".
     */
    public static String clearD(String money) {
        // Without the dot check, a whole number such as "100" would lose its zeros and become "1".
        if (money == null || !money.contains(".")) {
            return money;
        }
        // Example: "10.0" becomes "10." after the zeros go, and the bare dot is then cut to give
        // "10".
        String s = money.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * Characters start to end of the text, the range cut to the text.
     */
    public static String split(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        // Example: split("abc", 2, 10) clamps end to 3 and returns "c". An end before start is
        // raised to start and gives "".
        start = Math.min(Math.max(start, 0), text.length());
        end = Math.min(Math.max(end, start), text.length());
        return text.substring(start, end);
    }

    /**
     * Strikes the text through, as for an original price; the style stays for later texts.
     */
    public static void setLine(TextView textView) {
        // OR-ing keeps the paint's other flags, such as anti-aliasing.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Shows a count, e.g. the number of goods in the cart.
     */
    public static void setmessage(TextView textView, int number) {
        textView.setText(number + "");
    }

    /**
     * Colours the first count characters with the colour resource.
     */
    public static CharSequence setStartColor(Context context, String text, int count, int color) {
        // color is a colour resource id, resolved here, not a colour value.
        return span(text, 0, count, new ForegroundColorSpan(context.getResources().getColor(color)));
    }

    /**
     * Colours the middle of the text: what follows the first start characters, without the last
     * end characters. E.g. ("推广最高收益12元", 6, 1) colours "12".
     */
    public static CharSequence setMiddleRedColor(Context context, String text, int start, int end, int color) {
        int length = text == null ? 0 : text.length();
        // Worked example: "推广最高收益12元" has length 9, so with start 6 and end 1 the span covers 6 to
        // 8, which is "12".
        return span(text, start, length - end, new ForegroundColorSpan(context.getResources().getColor(color)));
    }

    /**
     * Resizes the first count characters, e.g. the "预估" or "+" before a price.
     */
    public static CharSequence setTextBefore(String text, float proportion, int count) {
        return span(text, 0, count, new RelativeSizeSpan(proportion));
    }

    /**
     * Resizes the currency sign in front of the amount, e.g. the "¥" of "¥9.9".
     */
    public static CharSequence setSymbol(String text, float proportion) {
        // When the text has no digit, amountStart gives 0, the range is empty and nothing is
        // resized.
        return span(text, 0, amountStart(text), new RelativeSizeSpan(proportion));
    }

    /**
     * Resizes the decimals of a bare amount, e.g. the ".50" of "12.50".
     */
    public static CharSequence setDecimals(String text, float proportion) {
        // With no dot, both ends clamp to the text length and the text comes back unstyled.
        return span(text, decimalStart(text), Integer.MAX_VALUE, new RelativeSizeSpan(proportion));
    }

    /**
     * Resizes the currency sign and the decimals, e.g. "¥" and ".50" of "¥12.50", so the whole
     * yuan stand out.
     */
    public static CharSequence setMoneyAndSymbol(String text, float proportion) {
        // The cast holds because span always builds a SpannableString. Example: "¥12.50" gets a
        // span over 0 to 1 ("¥") and another over 3 to 6 (".50").
        SpannableString s = (SpannableString) span(text, 0, amountStart(text), new RelativeSizeSpan(proportion));
        setSpan(s, decimalStart(text), Integer.MAX_VALUE, new RelativeSizeSpan(proportion));
        return s;
    }

    public static CharSequence setMoneyAndSymbol(String text) {
        return setMoneyAndSymbol(text, DEFAULT_PROPORTION);
    }

    public static CharSequence setMoneyAndSymbol2(String text, float proportion) {
        return setMoneyAndSymbol(text, proportion);
    }

    /**
     * A sale price, styled as setMoneyAndSymbol.
     */
    public static CharSequence setSalemoney(String text, float proportion) {
        return setMoneyAndSymbol(text, proportion);
    }

    /**
     * Resizes the trailing "元", e.g. of "12.5元".
     */
    public static CharSequence setMoneyYuan(String text, float proportion) {
        // Example: "12.5元" has length 5, so the span covers 4 to 5. Text with no trailing 元 gets
        // no span.
        int start = text == null || !text.endsWith("元") ? Integer.MAX_VALUE : text.length() - 1;
        return span(text, start, Integer.MAX_VALUE, new RelativeSizeSpan(proportion));
    }

    /**
     * Colours the amount after "¥" (e.g. in "合计: ¥12.5") with the app's main colour.
     */
    public static CharSequence setAmountMainColor(String text, Context context) {
        String main = BaseApplication.basePreferences.getMainTextColorString();
        // A saved colour string, when present, takes the place of the main_color resource.
        int color = TextUtils.isEmpty(main) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(main);
        // The span starts at the sign itself, so in "合计: ¥12.5" indices 4 to 8, "¥12.5", are
        // coloured. Text with no "¥" is left plain.
        int start = text == null ? -1 : text.indexOf("¥");
        return span(text, start < 0 ? Integer.MAX_VALUE : start, Integer.MAX_VALUE, new ForegroundColorSpan(color));
    }

    /**
     * Index of the first digit, so what is before it is the currency sign.
     */
    private static int amountStart(String text) {
        // 0 also stands for "no digit found", which makes the sign range empty.
        if (text == null) {
            return 0;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Index of the first dot, or MAX_VALUE when there is none, which makes the decimal range
     * empty.
     */
    private static int decimalStart(String text) {
        int dot = text == null ? -1 : text.indexOf('.');
        return dot < 0 ? Integer.MAX_VALUE : dot;
    }

    private static CharSequence span(String text, int start, int end, Object what) {
        // Null text becomes an empty SpannableString, so callers never get null back.
        SpannableString s = new SpannableString(text == null ? "" : text);
        setSpan(s, start, end, what);
        return s;
    }

    private static void setSpan(SpannableString s, int start, int end, Object what) {
        start = Math.min(Math.max(start, 0), s.length());
        end = Math.min(Math.max(end, start), s.length());
        // An empty range adds no span at all.
        if (end > start) {
            s.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
