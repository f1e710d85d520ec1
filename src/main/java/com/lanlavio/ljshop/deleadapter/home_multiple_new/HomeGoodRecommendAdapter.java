/*
 * Supplies the one home-page row for the recommended-goods section, placed by a LinearLayoutHelper
 * in the vlayout delegate chain. The row is a horizontal nested list backed by a
 * GoodRecommendHorizontalAdapter built from the popularity list. setData swaps in a new inner
 * adapter and asks for a rebind, and each bind attaches whichever inner adapter is current to the
 * nested list. Tapping the row's item view opens the search results in popularity mode.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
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
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.Utils;

import java.util.List;

/**
 * Description: 好物推荐Adapter
 */

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.PopularityBean> mPopularList;
    /**
     * Replaced by setData and never changed in place; onBindViewHolder always reads the current
     * instance.
     */
    private GoodRecommendHorizontalAdapter adapter;

    public HomeGoodRecommendAdapter(Context context, List<HomeDataBean.DataBean.PopularityBean> popularList) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mPopularList = popularList;
        adapter = new GoodRecommendHorizontalAdapter(mContext, mPopularList);
    }

    public void setData(List<HomeDataBean.DataBean.PopularityBean> popularList) {
        // The inner adapter is rebuilt on the new list; the next bind sets it on the row.
        this.mPopularList = popularList;
        adapter = new GoodRecommendHorizontalAdapter(mContext, mPopularList);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_adapter_layout, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each nested list gets its own layout manager; a LayoutManager may only be attached to one
        // RecyclerView at a time. It prefetches five items when the list first scrolls into view.
        if (holder.recyclerview.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(5);
            holder.recyclerview.setLayoutManager(layoutManager);
        }
        // The adapter is set unconditionally, so the row follows whichever adapter setData
        // installed last, while the layout manager from an earlier bind is kept.
        holder.recyclerview.setAdapter(adapter);
        // The click listener is replaced on each bind, so the row holds only one at a time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen opens only when Utils.notFastClick returns true. The extras
                // pass status 0, an empty goods name and classify id, and is_popularity set to
                // true.
                if (Utils.notFastClick()){
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status",0)
                            .putExtra("goods_name","")
                            .putExtra("goods_classify_id","")
                            .putExtra("is_popularity",true)
                    );
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 9 keeps this row's holders apart from the types 1, 56 and 4 used by the other
        // home delegates.
        return 9;
    }

    /**
     * Created once per row by onCreateViewHolder; ButterKnife fills recyclerview through the
     * generated binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
