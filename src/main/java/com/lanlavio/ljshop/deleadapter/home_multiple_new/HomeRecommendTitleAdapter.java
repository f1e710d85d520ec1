/*
 * Supplies exactly one row, inflated from home_recommend_title_layout, to a vlayout
 * DelegateAdapter through a LinearLayoutHelper. Nothing is bound, so the row shows the layout as
 * inflated.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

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

/**
 * The "为你推荐" heading above the recommended goods.
 */
public class HomeRecommendTitleAdapter extends DelegateAdapter.Adapter<HomeRecommendTitleAdapter.ViewHolder> {
    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;

    public HomeRecommendTitleAdapter(Context context) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_recommend_title_layout, parent, false);
        // Only the inflated view is passed on; the return value of loadViewGroup is not used.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the heading appears whenever this adapter is added, even when there are
        // no goods below it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for the single row.
        return 71;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
