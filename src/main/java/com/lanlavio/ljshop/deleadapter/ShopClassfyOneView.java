/*
 * Shows one tappable category row in a vlayout section, built from a single ShopClassfyOneItem.
 * The row layout is inflated and scaled, and the item's title is written into the row's first
 * child. Tapping the row opens ShopGoodActivity with the item's store_id and classify_id as
 * extras. The LinearLayoutHelper created in the constructor is the one returned to vlayout.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.ShopGoodActivity;
import com.lanlavio.ljshop.recycler.item.ShopClassfyOneItem;

public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private ShopClassfyOneItem shopAllGoodItem;

    public ShopClassfyOneView(Activity activity, ShopClassfyOneItem shopAllGoodItem) {
        this.activity=activity;
        layoutHelper=new LinearLayoutHelper();
        this.shopAllGoodItem=shopAllGoodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewGroup= ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_shop_item,parent,false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView)holder.allGood.getChildAt(0)).setText(shopAllGoodItem.title);
        // The title line above assumes the first child of allGood is a TextView; any other view
        // there throws ClassCastException during binding. The listener reads the item's fields
        // when tapped, not when bound.
        holder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id",shopAllGoodItem.store_id).putExtra("classify_id",shopAllGoodItem.classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row only, and its position is never read.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for every position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_clasfy_one_item) RelativeLayout allGood;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
