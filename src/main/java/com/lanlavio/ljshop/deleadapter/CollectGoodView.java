/*
 * Binds favourite or history goods rows from the shared item list of the app's BaseCarAdapter,
 * casting each entry to CollectGoodItem. The base class supplies the context, the isDeleteType
 * flag and accounting(). This class reads the flag on every bind to show or hide the check view,
 * and on each tap to choose between toggling the mark and opening the goods. The mark lives on the
 * item itself as isDelete, so it survives holder recycling and is redrawn from the item on the
 * next bind.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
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
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.recycler.item.CollectGoodItem;
import com.lanlavio.ljshop.view.CheckView;

import java.util.ArrayList;

/**
 * Goods rows of my favourites and of the browse history; in delete mode a tap marks the row
 * instead of opening the goods.
 */
public class CollectGoodView extends BaseCarAdapter<CollectGoodView.ViewHolder> {

    public CollectGoodView(ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.collect_good_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast requires the entry at this position to be a CollectGoodItem; any other Item
        // type here throws ClassCastException.
        final CollectGoodItem item = (CollectGoodItem) list.get(position);
        viewHolder.check.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        // The check state is reset from the item on every bind, because a recycled holder still
        // shows the mark of the row it held before.
        viewHolder.check.setCheck(item.isDelete, false);
        GlideLoader.getInstance().get(context, item.file, viewHolder.pic);
        viewHolder.name.setText(item.goods_name);
        viewHolder.price.setText("¥" + item.shop_price);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDeleteType is read at tap time, not bind time, so a listener set before the
                // mode changed still follows the current mode.
                if (isDeleteType) {
                    // Flips the item's own flag, then calls the base adapter's accounting().
                    item.isDelete = !item.isDelete;
                    accounting();
                } else {
                    // Opens the goods detail by the item's goods_id.
                    GoodDeatilsActivity.StartActivity(context, item.goods_id);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckView check;
        ImageView pic;
        TextView name;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.collect_good_check);
            pic = itemView.findViewById(R.id.collect_good_pic);
            name = itemView.findViewById(R.id.collect_good_name);
            price = itemView.findViewById(R.id.collect_good_price);
        }
    }
}
