/*
 * Sets view widths, heights and text sizes from values given in half-dp units, converting them to
 * pixels with the display metrics. For example a dpValue of 100 becomes 50dp, which is 100 px on a
 * density-2 screen.
 */
package com.lanlavio.ljshop.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConverUtils {
    public static void setViewWidth(Context context,View view,int dpValue){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The value is halved before conversion and the float result is cut off by the int cast,
        // so an odd dpValue such as 3 gives 1.5dp.
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue/2f, context.getResources().getDisplayMetrics());
        view.setLayoutParams(layoutParams);
    }
    public static void setViewHeight(Context context,View view,int dpValue){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue/2f, context.getResources().getDisplayMetrics());
        view.setLayoutParams(layoutParams);
    }
    /**
     * The height is taken as pixels and used unchanged.
     */
    public static void setStatusBarHeight(View view,int height){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
    /**
     * The size is applied in raw pixels with no scaling.
     */
    public static void setTextSizePX(Context context,TextView view,float pxValue){
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxValue);
    }
    public static void setTextSizeDP(Context context,TextView view,float dpValue){
        // The value is halved and cut to an int before the one-argument setTextSize, which treats
        // it as scaled pixels; for example 25 becomes 12.
        view.setTextSize((int)(dpValue/2));
    }

}
