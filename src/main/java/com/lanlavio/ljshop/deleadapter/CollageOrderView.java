/*
 * Lists a user's group-buy orders as rows of a vlayout DelegateAdapter, one row per
 * CollageOrderItem in the supplied list. onCreateViewHolder inflates and scales the my_collage
 * row. onBindViewHolder fills the image, goods name, group size, a status icon and the price, then
 * tints views through ChangeUtils. Each row has two links to different screens: one opens
 * group-buy details by group_activity_attach_id, the other opens order details by order_attach_id,
 * and both pass the value under the extra key "integral_order_id".
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CollageDetailsActivity;
import com.lanlavio.ljshop.activity.MyOrderDetailsActivity;
import com.lanlavio.ljshop.recycler.item.CollageOrderItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

public class CollageOrderView extends DelegateAdapter.Adapter<CollageOrderView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
     /**
      * Public, and read directly by getItemCount and onBindViewHolder. A caller that changes the
      * list must notify the adapter before the rows show the change.
      */
     public List<CollageOrderItem> wntjItem;

    public CollageOrderView(Activity activity, List<CollageOrderItem> wntjItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = null;
        view = LayoutInflater.from(activity).inflate(R.layout.my_collage, parent, false);
        ViewGroup viewGroup = (ViewGroup) view;
        //按比例填充屏幕
        viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup);
        viewHolder = new ViewHolder(viewGroup);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listeners below can capture this row's item. Each bind sets
        // a new pair of listeners, replacing those left from the row's previous item.
        final CollageOrderItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, item.file, holder.mMyCollagePic);
        holder.mMyCollageGoodnname.setText(item.goods_name);
        // Shows the group size as a count plus a suffix; for example, group_num 3 gives "3人拼".
        holder.mMyCollageRenname.setText(item.group_num + "人拼");

        // Status "1" and "2" choose the in-progress and success icons and tint them. Any other
        // value, including null (equals is called on the literal), shows the failure icon without
        // the tint.
        if ("1".equals(item.status)) {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_ing);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        } else if ("2".equals(item.status)) {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        } else {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_fail);
            ChangeUtils.setImageColorNull(holder.mMyCollageIv);
        }
        ChangeUtils.setTextColor(holder.mMyCollageRenname);
        ChangeUtils.setTextColor(holder.mMyCollagePrice);
        ChangeUtils.setImageColor(holder.mMyCollageReniv);

        // The currency symbol is added before formatting, so single_price 9.9 becomes "¥9.9",
        // which MoneyUtils receives together with the factor 0.7f.
        holder.mMyCollagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥"+item.single_price, 0.7f));

        holder.mMyCollagePgxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", item.group_activity_attach_id));
            }
        });

        holder.mMyCollageDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class)
                        .putExtra("integral_order_id", item.order_attach_id));

            }
        });

        ChangeUtils.setstroke(holder.mMyCollageRenname, 1);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows and a null list
        // throws here.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same fixed view type, since all rows use one layout.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_collage_pic)
        ImageView mMyCollagePic;
        @BindView(R.id.my_collage_goodnname)
        TextView mMyCollageGoodnname;
        @BindView(R.id.my_collage_reniv)
        ImageView mMyCollageReniv;
        @BindView(R.id.my_collage_renname)
        TextView mMyCollageRenname;
        @BindView(R.id.my_collage_ren)
        LinearLayout mMyCollageRen;
        @BindView(R.id.my_collage_price)
        TextView mMyCollagePrice;
        @BindView(R.id.my_collage_iv)
        ImageView mMyCollageIv;
        @BindView(R.id.my_collage_orderdes)
        TextView mMyCollageDes;
        @BindView(R.id.my_collage_pgxq)
        TextView mMyCollagePgxq;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
