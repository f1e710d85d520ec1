/*
 * Renders one vlayout row for the group-buy block of a goods page from a single CollageBroItem
 * held for the adapter's life. Binding writes the success count through a format string, then
 * rebuilds the inner LinearLayout with one TextView per entry of collageingGroupLists. The row is
 * present even when that list is empty, and then only the count line shows.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.CollageBroItem;

/**
 * Group-buy section of the goods page: how many groups succeeded and one row per open group with
 * its owner and the places still free.
 */
public class CollageBroView extends DelegateAdapter.Adapter<CollageBroView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private CollageBroItem collageBroItem;

    public CollageBroView(Activity activity, CollageBroItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.collageBroItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_collage_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.number.setText(activity.getString(R.string.goods_detail_group_number, collageBroItem.number));
        // The holder can be bound again, so the rows from the previous bind are removed first;
        // without this, each rebind would append a second copy of every group.
        holder.list.removeAllViews();
        for (CollageBroItem.CollageingGroupList group : collageBroItem.collageingGroupLists) {
            // Rows are created in code rather than inflated, so they carry plain TextView
            // defaults.
            TextView row = new TextView(activity);
            // Each row formats the owner's nickname and surplus_num with goods_detail_group_row.
            // For example, three open groups give three rows in list order.
            row.setText(activity.getString(R.string.goods_detail_group_row, group.nickname, group.surplus_num));
            holder.list.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always has one row; the groups live inside it, not as separate adapter
        // positions.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        LinearLayout list;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.good_collage_number);
            list = itemView.findViewById(R.id.good_collage_list);
        }
    }
}
