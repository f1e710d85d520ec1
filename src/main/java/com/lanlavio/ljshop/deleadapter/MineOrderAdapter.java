/*
 * Supplies one row to a vlayout DelegateAdapter holding the order section of the profile page.
 * Binding fills the grid with a MineOrderTypeAdapter built from info.data.orderStat, sharing this
 * adapter's context and listener with it. It also makes the all-orders text forward a tap to
 * onCustomListen.setListen, which decides alone what the tap does.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.listener.OnCustomListen;
import com.lanlavio.ljshop.view.CostomGridview;

/**
 * 我的-->我的订单: the "all orders" link and one cell per order state (MineOrderTypeAdapter).
 */
public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    public MineModle info;
    public int state;

    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.context = context;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.mine_order_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new grid adapter is made on every bind, so a rebind after info changes shows fresh
        // counts; info and info.data must be non-null by then or binding throws.
        holder.grid.setAdapter(new MineOrderTypeAdapter(context, onCustomListen, info.data.orderStat));
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0, the label and the whole MineModle; onCustomListen must be non-null
                // when the tap happens.
                onCustomListen.setListen(0, "全部订单", info);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever orderStat holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for the single row.
        return 73;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView all;
        CostomGridview grid;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.mine_order_all);
            grid = itemView.findViewById(R.id.mine_order_grid);
        }
    }
}
