/*
 * Shows a list of goods parameters as one vertical section of a vlayout DelegateAdapter, with each
 * row showing a parameter name and its value. Each row is inflated, passed through the screen
 * scaling helper, wrapped in a ViewHolder that ButterKnife binds, and then filled by position from
 * the list given to the constructor. The adapter keeps that list as given, so the list must be
 * non-null, and changes made to it show only after the adapter is notified.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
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
import com.lanlavio.ljshop.recycler.item.GoodParameterItem;

import java.util.List;

public class ParaneterAdapter extends DelegateAdapter.Adapter<ParaneterAdapter.ViewHolder>{
    private List<GoodParameterItem.Parameter> list;
    private Context context;
    private LayoutHelper layoutHelper;

    public ParaneterAdapter(Context context, List<GoodParameterItem.Parameter> list) {
        this.context = context;
        // One LinearLayoutHelper is created per adapter and returned whenever the delegate asks,
        // so this section always lays out one row per line.
        this.layoutHelper = new LinearLayoutHelper();
        this.list=list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_dialog_parameter_item, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both fields are passed straight to setText, so each position must lie inside the list.
        GoodParameterItem.Parameter item=list.get(position);
        holder.mParamterName.setText(item.parameter_name);
        holder.mParamterStyle.setText(item.parameter_val);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paramter_name)
        TextView mParamterName;
        @BindView(R.id.paramter_style)
        TextView mParamterStyle;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated ParaneterAdapter$ViewHolder_ViewBinding and
            // fills mParamterName and mParamterStyle; without this call onBindViewHolder would get
            // null views.
            ButterKnife.bind(this, itemView);
        }
    }

}
