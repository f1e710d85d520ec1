/*
 * Presents points-mall goods as a two-column vlayout grid read from a BaseArrayList whose entries
 * are cast to IntegralGoodInfo. Each cell shows the first picture of the goods' AdvertItem, its
 * name, and a points label. The label adds a money part only when the price parses to a positive
 * number. The list is public and read on each call, so the caller edits it and notifies the
 * adapter.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.IntegralGoodInfo;
import com.lanlavio.ljshop.recycler.BaseArrayList;

/**
 * Points-mall goods in two columns: picture, name, and the points (plus money when the goods
 * also costs money).
 */
public class InteGlideGoodAdapter extends DelegateAdapter.Adapter<InteGlideGoodAdapter.ViewHolder> {
    private Activity activity;
    private GridLayoutHelper layoutHelper;
    public BaseArrayList list;

    public InteGlideGoodAdapter(Activity activity, BaseArrayList list) {
        this.activity = activity;
        // The 2 is the grid's span count, so cells are placed two per line.
        this.layoutHelper = new GridLayoutHelper(2);
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.inte_glide_good_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralGoodInfo info = (IntegralGoodInfo) list.get(position);
        // Only the first PicItem is shown; an empty picture list passes an empty string to
        // GlideLoader instead of indexing into the list.
        GlideLoader.getInstance().get(activity, info.advertItem.list.isEmpty() ? "" : info.advertItem.list.get(0).picUrl, holder.pic);
        holder.name.setText(info.integral_name);
        float price = 0;
        // A null, blank or non-numeric price makes parseFloat throw; the catch leaves price at 0,
        // and the label then shows points only.
        try {
            price = Float.parseFloat(info.price);
        } catch (Exception ignored) {
        }
        // The raw price string, not the parsed float, goes into the text: integral 500 with price
        // "12.5" shows "500积分+¥12.5", and price "0.00" shows "500积分".
        holder.integral.setText(info.integral + "积分" + (price > 0 ? "+¥" + info.price : ""));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;
        TextView integral;

        public ViewHolder(ViewGroup itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.inte_good_pic);
            name = itemView.findViewById(R.id.inte_good_name);
            integral = itemView.findViewById(R.id.inte_good_integral);
        }
    }
}
