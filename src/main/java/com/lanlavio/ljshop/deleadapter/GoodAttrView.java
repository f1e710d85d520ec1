/*
 * Provides a single fixed row for a vlayout goods page whose only behaviour is its click. The
 * inflated layout is static, so the holder keeps no view references and binding only installs the
 * listener. Communication with the page goes through the default EventBus, not through a callback
 * held by the adapter.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.ScrollProgress;
import com.lanlavio.ljshop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * "Choose spec" row of the goods page; a tap posts progress 1, on which the goods screen opens
 * the spec dialog.
 */
public class GoodAttrView extends DelegateAdapter.Adapter<GoodAttrView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;

    public GoodAttrView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_attr_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // Taps for which Utils.notFastClick() returns false are dropped before anything is
            // posted.
            if (!Utils.notFastClick()) return;
            // The event is posted on the default EventBus, so every registered ScrollProgress
            // subscriber receives it, and nothing happens if none is registered.
            EventBus.getDefault().post(new ScrollProgress(1));
        });
    }

    @Override
    public int getItemCount() {
        // One row, with no data behind it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
