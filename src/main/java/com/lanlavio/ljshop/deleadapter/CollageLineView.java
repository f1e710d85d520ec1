/*
 * Shows one row with the group-buy status of one CollageLineItem inside a vlayout DelegateAdapter.
 * The constructor stores the activity and the item and builds a linear layout helper, which
 * onCreateLayoutHelper returns. onCreateViewHolder inflates and scales the row. onBindViewHolder
 * fills the status text and sets a tap that opens CollageDetailsActivity with the item's id.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CollageDetailsActivity;
import com.lanlavio.ljshop.recycler.item.CollageLineItem;

public class CollageLineView extends DelegateAdapter.Adapter<CollageLineView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private CollageLineItem collageLineItem;

    public CollageLineView(Activity activity, CollageLineItem collageLineItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.collageLineItem = collageLineItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = null;
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves attaching to the RecyclerView. The cast below needs the layout's root to be a
        // ViewGroup.
        view = LayoutInflater.from(activity).inflate(R.layout.shop_order_collage, parent, false);
        ViewGroup viewGroup = (ViewGroup) view;
        //按比例填充屏幕
        viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup);
        viewHolder = new ViewHolder(viewGroup);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CollageLineView.ViewHolder holder, int position) {
        // The item is fixed when the adapter is built, so the single row always shows the same
        // status and position is not used.
        holder.state.setText(setState(collageLineItem.state));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent under the key "integral_order_id", the same key CollageOrderView
                // uses for both of its detail screens.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", collageLineItem.id));
            }
        });
    }

    /**
     * Maps state codes "1", "2" and "3" to in-progress, success and failure labels. Any other code
     * gives an empty label, and a null state throws NullPointerException from the String switch.
     */
    private String setState(String state) {
        switch (state) {
            case "1":
                return "拼团进行中";
            case "2":
                return "拼团成功";
            case "3":
                return "拼团失败";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, backed by collageLineItem.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row uses one fixed view type.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_collage_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
