/*
 * Shows a single row with the bargain state of one CutLineItem, as a section of a vlayout
 * DelegateAdapter. On each bind, setState turns the item's state code into display text. Tapping
 * the row opens CutDetailsActivity with the item's id and status false.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CutDetailsActivity;
import com.lanlavio.ljshop.recycler.item.CutLineItem;

public class CutLineView extends DelegateAdapter.Adapter<CutLineView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private CutLineItem cutLineItem;


    public CutLineView(Activity activity,CutLineItem cutLineItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cutLineItem  = cutLineItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is scaled by the scale-screen helper before ButterKnife binds state inside it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_cut, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // The text is recomputed from the current state code on every bind, so changes to
       // cutLineItem.state show after a rebind.
       holder.state.setText(setState(cutLineItem.state));

       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id",cutLineItem.id).putExtra("status",false));
           }
       });
    }

    /**
     * Maps the codes "1", "2" and "3" to three fixed labels, and any other code to an empty
     * string, which clears the TextView; for example, "4" gives "". A null state throws
     * NullPointerException from the string switch.
     */
    private String setState(String state){
        String stateStr = "";
        switch (state){
            case "1" : stateStr = "砍价进行中"; break;
            case "2" : stateStr = "砍价成功"; break;
            case "3" : stateStr = "砍价失败"; break;
        }
        return stateStr;
    }

    @Override
    public int getItemCount() {
        // One row only, for the single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 2, the same value CutMyOrderAdapter returns.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.order_detail_cut_state)
        TextView state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
