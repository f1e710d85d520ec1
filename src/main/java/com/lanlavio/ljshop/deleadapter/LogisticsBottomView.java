/*
 * Shows one logistics summary row in a vlayout DelegateAdapter list from a single
 * LogisticsBottomItem and also broadcasts that item on EventBus. onCreateViewHolder inflates
 * logistics_bottom. onBindViewHolder writes day, time and state into the three bound TextViews and
 * then posts the same item object to the default EventBus.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.ljshop.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LogisticsBottomItem goodItem;

    public LogisticsBottomView(Activity mContext, LogisticsBottomItem goodItem) {
        this.activity = mContext;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public LogisticsBottomView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_bottom, parent, false));
        LogisticsBottomView.ViewHolder viewholder = new LogisticsBottomView.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(LogisticsBottomView.ViewHolder holder, int position) {
        holder.day.setText(goodItem.day);
        holder.time.setText(goodItem.time);
        holder.content.setText(goodItem.state);
        // The post runs on every bind, not once. Each time RecyclerView rebinds this row, for
        // example after it scrolls back on screen or the list refreshes, subscribers for
        // LogisticsBottomItem receive it again, after the texts are set.
        EventBus.getDefault().post(goodItem);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for its one row. LiftingTimeView returns 0, and LiftingConView and
        // LogisticsDetailsAdapter return 7.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loginstic_bottom_day)
        TextView day;
        @BindView(R.id.loginstic_bottom_time)
        TextView time;
        @BindView(R.id.loginstic_bottom_context)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
