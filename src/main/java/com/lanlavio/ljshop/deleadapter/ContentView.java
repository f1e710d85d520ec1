/*
 * Renders collected content entries as rows of a BaseCarAdapter, with two modes chosen by the
 * inherited isDeleteType flag. In normal mode, a tap opens HotDetailsActivity for the entry. In
 * delete mode, the check area is shown, and a tap flips the entry's isDelete flag and calls the
 * inherited accounting. Entries whose is_invalid is "1" get the back_ground color, the tv_deleted
 * marker and no collect count.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.HotDetailsActivity;
import com.lanlavio.ljshop.recycler.item.ContentItem;
import com.lanlavio.ljshop.view.CheckView;

import java.util.ArrayList;

public class ContentView extends BaseCarAdapter<ContentView.ViewHolder> {

    /**
     * Passes its arguments to BaseCarAdapter, whose list and context fields this class reads. The
     * list holds Item objects, and each one is read here as a ContentItem.
     */
    public ContentView(ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.content_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast throws ClassCastException if the item at a bound position is not a ContentItem.
        final ContentItem collectGoodItem = (ContentItem) list.get(position);

        viewHolder.checkLayout.setVisibility(
                isDeleteType ? View.VISIBLE : View.GONE
        );
        viewHolder.title.setText(collectGoodItem.title);
        GlideLoader.getInstance().get(context, collectGoodItem.file, viewHolder.pic);
        // The collect count is shown with a fixed text suffix appended.
        viewHolder.collect.setText(collectGoodItem.collect + "人收藏");
        viewHolder.time.setText(collectGoodItem.date_time);
        // Only "0" and "1" change the marker, count and background. Any other value leaves them as
        // the recycled view last had them, and a null is_invalid throws in the switch.
        switch (collectGoodItem.is_invalid) {
            case "0":
                viewHolder.tv_deleted.setVisibility(View.GONE);
                viewHolder.collect.setVisibility(View.VISIBLE);
                viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case "1":
                viewHolder.tv_deleted.setVisibility(View.VISIBLE);
                viewHolder.collect.setVisibility(View.GONE);
                viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
                break;
        }

        if (isDeleteType) {
            viewHolder.checkLayout.setVisibility(View.VISIBLE);
            // Shows the entry's stored isDelete state on every bind, so a recycled row does not
            // keep another entry's mark.
            viewHolder.check.setCheck(collectGoodItem.isDelete, false);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the item in list, so the choice survives scrolling and
                    // rebinding. accounting() runs after each change.
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;
                    accounting();
                }
            });
        } else {
            viewHolder.checkLayout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article id is sent under the "order_id" extra key.
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", collectGoodItem.article_id));
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2, so all rows of this adapter share one holder type.
        return 2;
    }

    /**
     * The tap handlers from onBindViewHolder go on this holder's itemView, the inflated row root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_item_layout)
        View checkLayout;
        @BindView(R.id.content_item_check)
        CheckView check;
        @BindView(R.id.content_item_pic)
        ImageView pic;
        @BindView(R.id.content_item_title)
        TextView title;
        @BindView(R.id.content_item_time)
        TextView time;
        @BindView(R.id.content_item_collect)
        TextView collect;
        @BindView(R.id.tv_deleted)
        TextView tv_deleted;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
