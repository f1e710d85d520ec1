/*
 * Shows the store header of an order detail as one vlayout item: the store logo and name from a
 * MyOrderShopItem, plus a tap that opens NewShopActivity. The holder binds only the shop
 * LinearLayout, and the bind step reaches the logo and name by their child position inside it.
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
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.recycler.item.MyOrderShopItem;

public class OrderDetailShopView extends DelegateAdapter.Adapter<OrderDetailShopView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private MyOrderShopItem orderShopItem;

    public OrderDetailShopView(Activity activity, MyOrderShopItem orderShopItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.orderShopItem = orderShopItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_details_shop, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_id is sent under the extra key integral_order_id, so the receiving
                // activity must read that key to get the store.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", orderShopItem.store_id));

            }
        });
        // This relies on the child order in order_details_shop: child 0 must be an ImageView and
        // child 1 a TextView, or these casts throw ClassCastException. Reordering the layout's
        // children breaks this binding.
        GlideLoader.getInstance().get(activity, orderShopItem.logo, (ImageView) holder.shop.getChildAt(0));
        ((TextView) holder.shop.getChildAt(1)).setText(orderShopItem.store_name);
    }


    /**
     * Every position reports view type 4. With getItemCount fixed at 1, this covers the single
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
