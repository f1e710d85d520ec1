/*
 * Builds one row per entry in a caller-supplied list of assistant entries, with a title plus
 * either an image or a count text. getView inflates a fresh row for each position, scales it,
 * picks image or count from the entry's img value, and wires a click that reports the position,
 * the tag "xzs" and the entry to OnCustomListen.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.listener.OnCustomListen;

import java.util.ArrayList;

public class MineXzsChildAdapter extends BaseAdapter {
    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * The constructor replaces this placeholder with the caller's list, which is read directly, so
     * the list must not be null.
     */
    private ArrayList<MineModle.AssistantData> assistantList = new ArrayList<>();

    public MineXzsChildAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.AssistantData> assistantList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.assistantList = assistantList;
    }

    @Override
    public int getCount() {
        return assistantList.size();
    }

    @Override
    public MineModle.AssistantData getItem(int position) {
        return assistantList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call because convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.mine_xzs_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) convertView);
        mine_order_type_click = convertView.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = convertView.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = convertView.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = convertView.findViewById(R.id.mine_order_type_num);

        // img must be non-null. An empty img shows the count text and hides the image; any other
        // value hides the count and loads the image from the fixed base address plus img.
        if (assistantList.get(position).img.equals("")){
            mine_order_type_num.setVisibility(View.VISIBLE);
            mine_order_type_img.setVisibility(View.GONE);
            mine_order_type_num.setText(assistantList.get(position).count);

        }else {
            mine_order_type_num.setVisibility(View.GONE);
            mine_order_type_img.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(context, "https://store.example/"+assistantList.get(position).img, mine_order_type_img);
        }

        mine_order_type_name.setText(assistantList.get(position).title);

        // The final position is captured here, so the click reports this row's entry rather than
        // the one behind the shared view fields.
        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position,"xzs",assistantList.get(position));
            }
        });
        return convertView;
    }

    /**
     * Shared by all rows and reassigned on each getView, so they point at the last row built.
     */
    private RelativeLayout mine_order_type_click;
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name,mine_order_type_num;
}
