/*
 * Supplies exactly one row to a vlayout DelegateAdapter: the panel inflated from
 * mine_distribu_item. Binding only wires the center text view so that a tap starts
 * SpokespersonActivity from the stored context. Because getItemCount is fixed at one, the panel
 * shows whenever the caller adds this adapter.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lanlavio.ljshop.activity.SpokespersonActivity;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.listener.OnCustomListen;

/**
 * 我的-->分销: shown to distributors only; opens the spokesperson page.
 */
public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    public MineModle info;
    public int state;

    public MineDistribuAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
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
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.mine_distribu_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is set again on each bind, and a new one replaces the old, so rebinding
        // never stacks clicks.
        holder.center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent has no extras and no flags, so the context passed in should be an
                // Activity, since Android requires FLAG_ACTIVITY_NEW_TASK when starting an
                // activity from other contexts.
                context.startActivity(new Intent(context, SpokespersonActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at one regardless of info or state, so the panel is always a single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 74;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView center;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            center = itemView.findViewById(R.id.mine_distribu_center);
        }
    }
}
