/*
 * Supplies the single home-page advert row, placed by a LinearLayoutHelper in the vlayout delegate
 * chain. The row is a horizontal nested list whose HomeHorizontalItemAdapter is created once from
 * the advert list and never replaced. setData empties and refills the list held since
 * construction, then asks for a rebind, which reattaches the same inner adapter.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.HomeDataBean;

import java.util.List;

/**
 * Description: 首页Adv  adapter
 */

public class HomeHorizontalAdapter extends DelegateAdapter.Adapter<HomeHorizontalAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.AdvListBean> mAdvList;
    /**
     * Final and built only once: unlike the other home delegates, this adapter's setData does not
     * rebuild it but edits mAdvList in place.
     */
    private final HomeHorizontalItemAdapter adapter;

    public HomeHorizontalAdapter(Context context, List<HomeDataBean.DataBean.AdvListBean> advList) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mAdvList = advList;
        adapter = new HomeHorizontalItemAdapter(mContext, mAdvList);
    }

    public void setData(List<HomeDataBean.DataBean.AdvListBean> advList) {
        // The stored list is cleared and refilled rather than reassigned, so the same list object
        // that was passed to the inner adapter at construction receives the new entries.
        mAdvList.clear();
        mAdvList.addAll(advList);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout
                .home_fragment_horizantal_adv_adapter_layout, parent, false);
        // The view returned by loadViewGroup, not the one inflated above, becomes the holder's
        // item view.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each nested list gets its own layout manager, which prefetches three ad items when the row
        // first appears.
        if (holder.recyclerview.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(3);
            holder.recyclerview.setLayoutManager(layoutManager);
        }
        // The same inner adapter instance is set on every bind.
        holder.recyclerview.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 4 differs from the types 1, 9 and 56 used by the other home delegates.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
