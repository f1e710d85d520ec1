/*
 * Shows one time row in a vlayout DelegateAdapter list from a single LiftingTimeItem. The
 * constructor stores the activity, used for inflation, and the item. onCreateViewHolder inflates
 * time_lifting_recoverd, and onBindViewHolder writes the item's time, passed through
 * MoneyUtils.split, into the bound TextView.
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
import com.lanlavio.ljshop.recycler.item.LiftingTimeItem;
import com.lanlavio.ljshop.utils.MoneyUtils;

public class LiftingTimeView extends DelegateAdapter.Adapter<LiftingTimeView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LiftingTimeItem wntjItem;

    public LiftingTimeView(Activity mContext, LiftingTimeItem wntjItem) {
        this.activity = mContext;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public LiftingTimeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the layout root must
        // be a ViewGroup for the cast to succeed.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.time_lifting_recoverd, parent, false));
        LiftingTimeView.ViewHolder viewholder = new LiftingTimeView.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(LiftingTimeView.ViewHolder holder, int position) {
        // The end argument is time.length(), evaluated before split runs, so time must be
        // non-null. For a 19-character time the call receives the values 5 and 19.
        holder.mLifitingRecoverdTime.setText(MoneyUtils.split(wntjItem.time,
                5, wntjItem.time.length()));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for every position, since the single row never changes type.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lifiting_recoverd_time)
        TextView mLifitingRecoverdTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
