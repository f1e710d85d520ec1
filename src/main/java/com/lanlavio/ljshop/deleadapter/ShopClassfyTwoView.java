/*
 * Shows one row holding up to two tappable subcategory labels, taken from the first two entries of
 * a ShopClassfyTwoItem's child list. Each label is filled and wired in its own try block, so a
 * missing entry hides only that label. A tap on a label opens ShopGoodActivity with that child's
 * store_id, and its id as classify_id.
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
import com.lanlavio.ljshop.activity.ShopGoodActivity;
import com.lanlavio.ljshop.recycler.item.ShopClassfyTwoItem;

public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private ShopClassfyTwoItem childsItem;

    public ShopClassfyTwoView(Activity activity, ShopClassfyTwoItem childsItem) {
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
        View viewGroup= ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_classfy_two_item,parent,false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception in this block, such as list being null or having no entries, hides the
        // first label instead of failing the bind.
        try {
            // child is final so the click listener can capture it; each listener keeps the entry
            // it was bound with.
            final ShopClassfyTwoItem.Child child=childsItem.list.get(0);
            holder.title1.setText(child.title);
            holder.title1.setVisibility(View.VISIBLE);
            holder.title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id",child.store_id).putExtra("classify_id",child.id));
                }
            });
        } catch (Exception e){
            // INVISIBLE hides the label but keeps its space in the row, so the second label stays
            // where it is.
            holder.title1.setVisibility(View.INVISIBLE);
        }
        try {
            // These are the same steps for the second entry. For example, a list of one entry
            // shows title1 and makes title2 invisible, while three or more entries show only the
            // first two.
            final ShopClassfyTwoItem.Child child=childsItem.list.get(1);
            holder.title2.setText(child.title);
            holder.title2.setVisibility(View.VISIBLE);
            holder.title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id",child.store_id).putExtra("classify_id",child.id));
                }
            });
        } catch (Exception e){
            holder.title2.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // One row per adapter, whatever the size of the list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 for every position, as ShopBannerView also reports.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.classfy_child1) TextView title1;
        @BindView(R.id.classfy_child2) TextView title2;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
