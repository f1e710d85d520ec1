/*
 * Shows one grid or list cell per entry in a caller-supplied list of order-status entries, each
 * with an icon, a title and an optional count badge. For each position, getView inflates a fresh
 * row, scales it, finds its four child views, fills them from the entry and wires a click that
 * reports the position, a fixed tag string and the entry to the OnCustomListen callback. The
 * adapter reads the caller's list directly and never copies it.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.listener.OnCustomListen;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {
    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * The empty list is only a placeholder: the constructor replaces it with the caller's list, so
     * that list must not be null and later changes to it are read here.
     */
    private ArrayList<MineModle.OrderStatData> orderStatList = new ArrayList<>();

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.orderStatList = orderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orderStatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row. The row is passed to
        // ScaleScreenHelperFactory before its children are looked up.
        convertView = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) convertView);
        mine_order_type_click = convertView.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = convertView.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = convertView.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = convertView.findViewById(R.id.mine_order_type_num);
        // count must be non-null or equals throws. A count of "0" or "" hides the badge, while a
        // count of "3" shows it with the text 3.
        if (orderStatList.get(position).count.equals("0") || orderStatList.get(position).count.equals("")){
            mine_order_type_num.setVisibility(View.GONE);
        }else {
            mine_order_type_num.setVisibility(View.VISIBLE);
            // mutate() gives this badge its own drawable state, so the stroke color set next does
            // not change other views that share the same background drawable.
            GradientDrawable myGrad = (GradientDrawable) mine_order_type_num.getBackground().mutate();
            // If the stored main color string cannot be parsed, the exception is swallowed and the
            // badge keeps the stroke color from its layout; the text color below is handled the
            // same way.
            try {
                myGrad.setStroke(2, Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            } catch (Exception e) {
            }
            try {
                mine_order_type_num.setTextColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            } catch (Exception e) {
            }
            mine_order_type_num.setText(orderStatList.get(position).count);
        }


        // The listener captures the final position, so each row reports its own entry even though
        // the view fields below are overwritten by later calls.
        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position,"订单选择",orderStatList.get(position));
            }
        });
        // The entry's img value is appended to a fixed base address, and GlideLoader loads the
        // result into the icon view.
        GlideLoader.getInstance().get(context, "https://store.example/"+orderStatList.get(position).img, mine_order_type_img);
        Log.e("getView: ", "https://store.example/"+orderStatList.get(position).img);
        mine_order_type_name.setText(orderStatList.get(position).title);
        return convertView;
    }

    /**
     * These fields are shared by all rows and are reassigned on every getView, so after a layout
     * pass they refer to the most recently built row.
     */
    private RelativeLayout mine_order_type_click;
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name,mine_order_type_num;
}
