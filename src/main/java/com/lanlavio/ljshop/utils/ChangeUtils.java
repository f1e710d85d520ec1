/*
 * Applies the app's configurable theme colours to text, backgrounds, borders and image tints. Most
 * methods read a colour string from BaseApplication.basePreferences and, when it is empty, fall
 * back to a colour resource: main_color for the main colour and f79 for the second colour. A
 * non-empty string is passed to Color.parseColor, so it must be in a form that method accepts,
 * such as "#RRGGBB". The shape methods cast the view's background to GradientDrawable, so they
 * only work on views whose background is a shape drawable, and the image methods work through
 * ImageView colour filters, where null clears any tint.
 */
package com.lanlavio.ljshop.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

public class ChangeUtils {

    /**
     * An empty main colour preference gives R.color.main_color, while a stored value such as
     * "#FF5500" is parsed and used directly.
     */
    public static void setTextColor(TextView t) {
        t.setTextColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? t.getResources().getColor(R.color.main_color)
                : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    /**
     * Changes only the fill of the existing shape background, so its corners and stroke are kept.
     */
    public static void setViewColor(View v) {
        ((GradientDrawable) v.getBackground()).setColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? v.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    public static void setViewColor(View v, int color) {
        ((GradientDrawable) v.getBackground()).setColor(color);
    }

    /**
     * Replaces the whole background with a plain colour, so any shape or corners the old
     * background had are lost, unlike setViewColor.
     */
    public static void setViewBackground(View t) {
        t.setBackgroundColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? t.getResources().getColor(R.color.main_color)
                : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    /**
     * Works like setViewBackground but reads the second colour preference and falls back to
     * R.color.f79.
     */
    public static void setViewBackgroundS(View t) {
        t.setBackgroundColor(TextUtils.isEmpty(BaseApplication.basePreferences.getSecondColor())
                ? t.getResources().getColor(R.color.f79)
                : Color.parseColor(BaseApplication.basePreferences.getSecondColor()));
    }

    /**
     * The width goes straight to setStroke, so it is in pixels.
     */
    public static void setStrokeColor(View v, int width, int color) {
        ((GradientDrawable) v.getBackground()).setStroke(width, color);
    }


    public static void setstroke(TextView t, int width) {
        ((GradientDrawable) t.getBackground()).setStroke(width, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? t.getResources().getColor(R.color.main_color)
                : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    public static void setstroke(View v, int width) {
        ((GradientDrawable) v.getBackground()).setStroke(width, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? v.getResources().getColor(R.color.main_color)
                : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }
    /**
     * Draws the border in the main colour and fills the inside with R.color.fe, giving an outlined
     * look; the fill never follows a preference.
     */
    public static void setstrokeAndBackground(View v, int width) {
        ((GradientDrawable) v.getBackground()).setStroke(width, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? v.getResources().getColor(R.color.main_color)
                : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        ((GradientDrawable) v.getBackground()).setColor(v.getResources().getColor(R.color.fe));


    }

    /**
     * Behaves the same as the View version above; overload resolution picks this one when the
     * argument's static type is TextView.
     */
    public static void setstrokeAndBackground(TextView t, int width) {
        ((GradientDrawable) t.getBackground()).setStroke(width, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())
                ? t.getResources().getColor(R.color.main_color)
                : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        ((GradientDrawable) t.getBackground()).setColor(t.getResources().getColor(R.color.fe));

    }

    public static void setImageColorNull(ImageView t) {
        t.setColorFilter(null);
    }

    public static void setImageColor(ImageView i, int color) {
        i.setColorFilter(color);
    }

    /**
     * Tints with the image colour preference rather than the main text colour; when that
     * preference is empty the main_color resource is used.
     */
    public static void setImageColor(ImageView i) {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            i.setColorFilter(i.getContext().getResources().getColor(R.color.main_color));
            return;
        }
        i.setColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()));
    }

    /**
     * Applies the main_color tint only when no image colour is configured; when one is configured
     * the tint is cleared so the image shows its own colours.
     */
    public static void setImageMainOrDefalut(ImageView i) {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            i.setColorFilter(i.getContext().getResources().getColor(R.color.main_color));
            return;
        }
        i.setColorFilter(null);
    }

    /**
     * Leaves any existing filter untouched when no image colour is set; otherwise it blends that
     * colour with the image using the given PorterDuff mode, for example SRC_IN to recolour only
     * opaque pixels.
     */
    public static void setImageColor(ImageView i, PorterDuff.Mode mode) {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            return;
        }
        i.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()), mode));

    }

    public static void setImageColorGray(ImageView i, int color) {
        i.setColorFilter(color);
    }

    /**
     * Fixed grey tint that ignores every preference.
     */
    public static void setImageColorDefeault(ImageView i) {
        i.setColorFilter(Color.parseColor("#666666"));
    }

}
