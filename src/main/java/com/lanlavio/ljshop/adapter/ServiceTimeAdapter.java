/*
 * Turns a list of service times into tag views for a flow layout, one TextView per time, with
 * scaled padding, text size and margin. The first tag starts selected and the rest start
 * unselected; onSelected and unSelected then restyle a tag as the choice changes. A selected tag
 * is tinted from the color saved in the app's preferences when an image color is stored there, and
 * gets a fixed drawable otherwise.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.ServicecTime;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.flowlayout.MyFlowLayout;
import com.lanlavio.ljshop.view.flowlayout.MyTagAdapter;

import java.util.List;

/**
 * 动态设置标签适配器的实现
 */
public class ServiceTimeAdapter extends MyTagAdapter<ServicecTime> {
    public Context context;

    /**
     * The list is raw, so its elements must be ServicecTime objects for getView to receive them.
     */
    public ServiceTimeAdapter(Context context, List datas) {
        super(datas);
        this.context = context;

    }

    @Override
    public View getView(MyFlowLayout parent, int position, ServicecTime item, int itemHeight) {
        //根据布局资源创建布局对象
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.service_time_dialog, null, false);

        tv.setText(item.time);
        tv.setBackgroundResource(R.drawable.shape_f5_solid_corners10);
        ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(80),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(20),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(80),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(20));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
        ScaleScreenHelperFactory.getInstance().loadViewMargin(tv, 24, 0, 0, 20);
        tv.setTextColor(context.getResources().getColor(R.color.s20));

        // Position 0 is styled as selected when built, so the first time shows as the default
        // choice.
        if (position == 0) onSelected(position, tv);
        else unSelected(position, tv);
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        TextView t = (TextView) view;
        t.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner10);
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            // 实例化一个GradientDrawable对象，要不然两个相同的shape引用同一个就会出问题
            GradientDrawable bg = (GradientDrawable) t.getBackground().mutate();
            // The fill uses the saved red, green and blue at alpha 30 of 255, giving a light tint,
            // and the border is a 1px stroke in the main text color.
            bg.setColor(Color.argb(30, BaseApplication.basePreferences.getRed(), BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
            bg.setStroke(1, Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        } else {
            // Without a saved image color this fixed drawable replaces the one set above and no
            // tint is applied.
            t.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }
        ChangeUtils.setTextColor(t);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView t = (TextView) view;
        // Both text color and background are reset because onSelected changed both.
        t.setTextColor(context.getResources().getColor(R.color.s20));
        t.setBackgroundResource(R.drawable.shape_f5_solid_corners10);
    }
}
