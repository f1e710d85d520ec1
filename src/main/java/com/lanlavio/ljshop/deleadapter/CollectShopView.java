/*
 * Binds followed-store rows from the shared list held by the app's BaseCarAdapter, casting each
 * entry to CollectShopItem and showing its logo and store name. The check view is shown only while
 * the base class's isDeleteType is set, and its state is redrawn from the item's isDelete flag on
 * each bind. Depending on the mode at the moment of the tap, a tap either flips that flag and
 * calls accounting(), or launches NewShopActivity with the store id.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.recycler.item.CollectShopItem;
import com.lanlavio.ljshop.view.CheckView;

import java.util.ArrayList;

/**
 * Followed-store rows; in delete mode a tap marks the row instead of opening the store.
 */
public class CollectShopView extends BaseCarAdapter<CollectShopView.ViewHolder> {

    public CollectShopView(ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.collect_shop_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Throws ClassCastException if the list holds any other Item subtype at this position.
        final CollectShopItem item = (CollectShopItem) list.get(position);
        // Visibility is set in both directions on each bind, so a recycled holder does not keep
        // the check from the other mode.
        viewHolder.check.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        viewHolder.check.setCheck(item.isDelete, false);
        GlideLoader.getInstance().get(context, item.logo, viewHolder.logo);
        viewHolder.name.setText(item.store_name);
        // A new listener replaces the old one on each bind, so the captured item is the one this
        // holder now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDeleteType) {
                    // The mark is kept on the item rather than the view, so it survives scrolling;
                    // accounting() in the base adapter runs after every flip.
                    item.isDelete = !item.isDelete;
                    accounting();
                } else {
                    // The store screen takes the store id under this key (as OrderDetailShopView).
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckView check;
        ImageView logo;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.collect_shop_check);
            logo = itemView.findViewById(R.id.collect_shop_logo);
            name = itemView.findViewById(R.id.collect_shop_name);
        }
    }
}
