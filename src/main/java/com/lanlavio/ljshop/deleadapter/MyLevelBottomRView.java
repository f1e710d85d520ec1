/*
 * Adds one fixed block to a vlayout page. It inflates a static layout and binds nothing into it.
 * The constructor stores the activity used for inflation. The row is created through the
 * screen-scale helper and then left as drawn.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;

public class MyLevelBottomRView extends DelegateAdapter.Adapter<MyLevelBottomRView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    public MyLevelBottomRView(Activity activity) {
        this.activity = activity;
        // A linear helper lays the single block out as a plain full-width row.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, then scaled by the shared scale helper like the other
        // section adapters.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_bottom, parent, false));
        return new ViewHolder(view);
    }


    /**
     * Intentionally empty: the layout needs no per-position data.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row.
        return 1;
    }


    @Override
    public int getItemViewType(int i) {
        // Reports view type 7, the same value MyLevelDytjView returns.
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
