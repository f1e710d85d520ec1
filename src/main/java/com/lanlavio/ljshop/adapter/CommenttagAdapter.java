/*
 * Builds tag chips for a flow layout from strings, one scaled TextView per tag, and restyles a
 * chip when it is selected or cleared. A selected chip gains a left check icon; when the stored
 * theme colours are set, it also gets a tinted icon, a faint theme fill and a thin stroke. A
 * cleared chip loses the icon and keeps only the faint fill. Only the chip at position 0 starts
 * selected.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.flowlayout.MyFlowLayout;
import com.lanlavio.ljshop.view.flowlayout.MyTagAdapter;

import java.util.List;

public class CommenttagAdapter extends MyTagAdapter<String> {


    public Context context;

    public CommenttagAdapter(Context context, List datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String s, int mCurrentPostion) {
        // Inflated with a null parent, so root layout params from R.layout.tv are not applied.
        // Padding is 22 horizontal and 10 vertical in scaled units.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
        ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(22),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(10),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(22),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(21));
        tv.setText(s);
        // Only position 0 is styled as selected when the chip is created.
        if (position == 0) {
            onSelected(position, tv);
        } else {
            unSelected(position, tv);
        }


        return tv;
    }


    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_choose);
        // Compound drawables need explicit bounds; the icon is 21 by 15 scaled units.
        drawable.setBounds(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(21),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setCompoundDrawablePadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(8));

        tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);


        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()), PorterDuff.Mode.SRC_IN));
            // mutate() gives this chip its own copy of the background, so recolouring it does not
            // change other views using the same drawable resource. The cast assumes the shape
            // resource yields a GradientDrawable.
            GradientDrawable myGrad = (GradientDrawable)tv.getBackground().mutate();
            // Alpha 30 of 255 makes the fill about 12% opaque over the theme RGB. The 1 px stroke
            // uses the main text colour string, which Color.parseColor must be able to read.
            myGrad.setColor(Color.argb(30, BaseApplication.basePreferences.getRed(), BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
            myGrad.setStroke(1,Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }
        ChangeUtils.setTextColor(tv);

    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        // Here the fill is tinted whenever the main text colour string is set, using the same 12%
        // theme colour but no stroke.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
            GradientDrawable myGrad = (GradientDrawable)tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.basePreferences.getRed(), BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        }
        // Clearing the compound drawables removes the check icon added by onSelected.
        tv.setCompoundDrawables(null, null, null, null);
    }


}
