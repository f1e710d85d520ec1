/*
 * Shows one tappable category row in a vlayout section, built from a single ShopClassfySingleItem
 * and the layout classfy_shop_singleone_item. Binding writes the item's title into the first child
 * of the bound RelativeLayout. It also makes the whole row open ShopGoodActivity with the item's
 * store_id and classify_id. It works like ShopClassfyOneView except for the layout, the bound id
 * and the view type it reports.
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
import com.lanlavio.ljshop.recycler.item.ShopClassfySingleItem;

public class ShopClassfySingleView extends DelegateAdapter.Adapter<ShopClassfySingleView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private ShopClassfySingleItem childsItem;

    public ShopClassfySingleView(Activity activity, ShopClassfySingleItem childsItem) {
        this.activity=activity;
        layoutHelper=new LinearLayoutHelper();
        this.childsItem=childsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, then scaled by the screen helper
        // before the holder looks up its views.
        View viewGroup= ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_shop_singleone_item,parent,false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView)holder.all.getChildAt(0)).setText(childsItem.title);
        // The cast above requires the RelativeLayout's first child to be a TextView. Each bind
        // replaces the listener, and the listener reads childsItem when tapped.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id",childsItem.store_id).putExtra("classify_id",childsItem.classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 for every position, the same number ShopCouponView reports.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_clasfy_one_rl) RelativeLayout all;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
