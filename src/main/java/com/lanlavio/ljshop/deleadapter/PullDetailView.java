/*
 * Supplies one fixed row in a vlayout list, inflated from the lookdetails layout and rescaled,
 * with no data behind it. Its count is always 1, so binding only attaches a click listener to
 * lookdetail. Each click posts a new ScrollProgress carrying 5 on the default EventBus, and
 * subscribers elsewhere act on it.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.ScrollProgress;

import org.greenrobot.eventbus.EventBus;

public class PullDetailView  extends DelegateAdapter.Adapter<PullDetailView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public PullDetailView(Activity context) {
        this.activity = context;
        // Each adapter keeps its own LinearLayoutHelper, returned unchanged from
        // onCreateLayoutHelper.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_lookdetails_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.lookdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh event object is posted on each click, so repeated taps each reach
                // subscribers.
                EventBus.getDefault().post(new ScrollProgress(5));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed type 12.
        return 12;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_detail_lookdetail)
        LinearLayout lookdetail;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
