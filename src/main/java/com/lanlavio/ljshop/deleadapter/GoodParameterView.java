/*
 * Shows one fixed row that opens a ParameterDialog over the item's list when tapped. The row binds
 * no data of its own; only the whole item view gets a click listener, guarded by
 * Utils.notFastClick.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.ParameterDialog;
import com.lanlavio.ljshop.recycler.item.GoodParameterItem;
import com.lanlavio.ljshop.utils.Utils;

public class GoodParameterView extends DelegateAdapter.Adapter<GoodParameterView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodParameterItem parameterItem;

    public GoodParameterView(Activity activity, GoodParameterItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.parameterItem = item;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_parameter_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The listener is set on itemView, so a tap anywhere inside the row opens the dialog.
        holder.itemView.setOnClickListener(v -> {
            if (!Utils.notFastClick()) return;
            // A new dialog is built on each accepted tap from the current parameterItem.list, so
            // changes to that list appear the next time it opens.
            new ParameterDialog(activity, parameterItem.list) {
                @Override
                public void onComplete() {
                    // onComplete only closes the dialog; no result is passed back to the adapter.
                    this.dismiss();
                }
            }.show();
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 6 is distinct from the 4, 7 and 12 used by the sibling sections.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This ViewHolder declares no @BindView fields, so the bind call has nothing to
            // assign.
            ButterKnife.bind(this, itemView);
        }
    }
}
