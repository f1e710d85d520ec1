/*
 * Shows one fixed row of a vlayout list with delivery options and service tags, filled from a
 * GoodDistributionItem and a GoodDetailInfo given at construction. DelegateAdapter takes its
 * single-column LinearLayoutHelper from onCreateLayoutHelper. onCreateViewHolder inflates and
 * scales the layout, and onBindViewHolder sets visibility and click handlers. Taps are passed on
 * as EventBus events (ScrollProgress and TagClickEvent) instead of being handled here. The
 * service-row tap also runs the shared TagClickPost request.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.TagClickPost;
import com.lanlavio.ljshop.entity.BaseModle;
import com.lanlavio.ljshop.eventbus.ScrollProgress;
import com.lanlavio.ljshop.eventbus.TagClickEvent;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.recycler.item.GoodDistributionItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class GoodDistributionView extends DelegateAdapter.Adapter<GoodDistributionView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodDistributionItem distributionItem;
    private GoodDetailInfo mInfo;

    /**
     * This request is executed on each service-row tap. Its success callback only defers to the
     * AsyCallBack default.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            super.onSuccess(toast, what, modle);
        }
    });

    public GoodDistributionView(Activity activity, GoodDistributionItem distributionItem, GoodDetailInfo mInfo) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.distributionItem = distributionItem;
        this.mInfo = mInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, then passes the root ViewGroup through the
        // screen-scaling helper. The ViewHolder constructor then binds the fields to this scaled
        // view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_distribution_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three delivery rows are hidden first because holders can be recycled. Only the
        // matching branch below turns rows back on.
        holder.tcps.setVisibility(View.GONE);
        holder.mdzt.setVisibility(View.GONE);
        holder.qgyj.setVisibility(View.GONE);
        // Example: default_express_type "4" shows both tcps and mdzt, "2" shows only tcps, "3"
        // shows only mdzt, and any other value leaves all three hidden. A null value throws here.
        if (distributionItem.default_express_type.equals("3")) {
            holder.mdzt.setVisibility(View.VISIBLE);
        } else if (distributionItem.default_express_type.equals("2")) {
            holder.tcps.setVisibility(View.VISIBLE);
        } else if (distributionItem.default_express_type.equals("4")) {
            holder.tcps.setVisibility(View.VISIBLE);
            holder.mdzt.setVisibility(View.VISIBLE);
        }
        // Each row's first child is cast to ImageView and tinted, whether the row is shown or not.
        // The layout must keep an ImageView at index 0 in tcps, mdzt and qgyj.
        ChangeUtils.setImageColor((ImageView) holder.tcps.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) holder.mdzt.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) holder.qgyj.getChildAt(0));
        holder.bg.setOnClickListener(v -> {
            Log.e("配送方式 服务标签","配送方式 服务标签");
            // When Utils.notFastClick returns false the tap is dropped and no event is posted.
            if (!Utils.notFastClick()) return;
            // Posts a ScrollProgress built with 2, carrying distributionItem.goodTitleItem, to
            // EventBus subscribers of that type.
            ScrollProgress progress = new ScrollProgress(2);
            progress.titleItem = distributionItem.goodTitleItem;
            EventBus.getDefault().post(progress);
        });

        // The service row appears only when the tag list is non-null and has at least one entry.
        // Otherwise it is hidden, which also resets a recycled holder.
        if (mInfo.tagEntityList != null && mInfo.tagEntityList.size() > 0) {
            holder.ll_service.setVisibility(View.VISIBLE);
            // A new three-column grid manager and a new GoodDetailServiceView adapter over
            // mInfo.tagEntityList are created on every bind.
            holder.rv_tag.setLayoutManager(new GridLayoutManager(activity, 3));
            GoodDetailServiceView view2 = new GoodDetailServiceView(mInfo.tagEntityList,activity);
            holder.rv_tag.setAdapter(view2);
            // Each tap runs the TagClickPost with false, then posts a new TagClickEvent. Unlike
            // the bg listener, there is no notFastClick check here.
            holder.ll_service.setOnClickListener(v -> {
                post.execute(false);
                EventBus.getDefault().post(new TagClickEvent());
            });
        } else {
            holder.ll_service.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The whole section is one item bound from the constructor data, so the count is fixed at
        // 1.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView recycles holders by view type. Keeping 4 apart from the 12, 7 and 6 used by
        // the other adapters here stops holders being mixed between sections.
        return 4;
    }

    /**
     * ButterKnife fills these fields through GoodDistributionView$ViewHolder_ViewBinding when the
     * constructor calls bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_detail_tcps)
        LinearLayout tcps;
        @BindView(R.id.good_detail_mdzt)
        LinearLayout mdzt;
        @BindView(R.id.good_detail_qgyj)
        LinearLayout qgyj;
        @BindView(R.id.good_distribution_bg)
        LinearLayout bg;

        @BindView(R.id.ll_service)
        LinearLayout ll_service;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
