/*
 * Places one static orderconfirm_change_number row into a vlayout DelegateAdapter chain, using a
 * linear layout helper. Binding sets nothing, so the row shows exactly what the layout defines.
 * The list field starts empty, and no method in this class reads it.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.ClassfyOneItem;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmChangeNumberAdapter extends DelegateAdapter.Adapter<OrderConfirmChangeNumberAdapter.ViewHolder> {

    public Context context;

    private LinearLayoutHelper layoutHelper;

    public List<ClassfyOneItem> list = new ArrayList<>();

    public OrderConfirmChangeNumberAdapter(Context context){
        this.context=context;
        layoutHelper=new LinearLayoutHelper();
        this.list = list;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmChangeNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout must be a ViewGroup for the cast. The holder keeps no
        // view references because nothing is bound into it.
        OrderConfirmChangeNumberAdapter.ViewHolder holder = new OrderConfirmChangeNumberAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_change_number,parent,false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The adapter always shows exactly one row, whatever list contains.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
