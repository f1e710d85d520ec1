/*
 * Supplies one vlayout section that shows a single presale block: a header "more" area above a
 * nested vertical list of the advance entries. The outer adapter always reports one item of view
 * type 58. Binding it wires the "more" tap to open SearchResultActivity with advance set to true,
 * and hands the whole advance list to a new HomeYszqItemAdapter on the inner recycler, which draws
 * the rows.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * 预售专区
 */
public class HomeYszqAdapter extends DelegateAdapter.Adapter<HomeYszqAdapter.ViewHolder> {
    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;
    /**
     * Never read by this class itself; it is passed as-is to each inner adapter created on bind.
     */
    private List<HomeDataBean.DataBean.AdvanceBean> advance;

    public HomeYszqAdapter(Context context, List<HomeDataBean.DataBean.AdvanceBean> advance){
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.advance = advance;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.home_yszq_item, parent, false);
        // The inflated layout is rescaled through the shared scale helper before the holder binds
        // its views, so the bound views already carry the scaled sizes.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.yszqItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search opens only when Utils.notFastClick returns true, with an empty goods
                // name and class id, status 0 and advance=true as extras.
                if(Utils.notFastClick()){
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "").putExtra("advance", true));
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Each bind builds a fresh layout manager and a fresh inner adapter, so rebinding replaces
        // whatever the nested list held before.
        layoutManager.setInitialPrefetchItemCount(7);
        holder.yszqItemList.setLayoutManager(layoutManager);
        HomeYszqItemAdapter itemAdapter = new HomeYszqItemAdapter(mContext,advance);
        holder.yszqItemList.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole presale block is a single item, whether the advance list holds
        // many entries or none.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 58;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.yszq_item_more)
        RelativeLayout yszqItemMore;
        @BindView(R.id.yszq_item_list)
        MyRecyclerview yszqItemList;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
