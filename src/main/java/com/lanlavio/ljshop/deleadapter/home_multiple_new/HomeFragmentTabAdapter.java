/*
 * Supplies the one home-page row that holds the horizontal tab grid, its scroll indicator and a
 * scrolling headline strip, as a vlayout delegate placed by a LinearLayoutHelper. The constructor
 * and setData store the nav and hot lists and build a HomeTabHorizontalAdapter from the top and
 * bottom lists, and notifyDataSetChanged then asks for a rebind. Each bind attaches that inner
 * adapter, returns the list and the indicator to the start, and installs a scroll listener that
 * moves the indicator in proportion to how far the list has scrolled. The hot list becomes one
 * inflated view per entry, which is handed to the marquee.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.HotDetailsActivity;
import com.lanlavio.ljshop.activity.HotspotActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 顶部Tab   头条
 */

public class HomeFragmentTabAdapter extends DelegateAdapter.Adapter<HomeFragmentTabAdapter.TabViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.NavBean> totalBeans;
    private HomeTabHorizontalAdapter adapter;
    private List<HomeDataBean.DataBean.NavBean> mTops;
    private List<HomeDataBean.DataBean.NavBean> mBottoms;
    private List<HomeDataBean.DataBean.HotListBean> mHotList;
    /**
     * Reused across binds: setView clears and refills it, and the same list object is passed to
     * the marquee each time.
     */
    private List<View> views = new ArrayList<>();

    public HomeFragmentTabAdapter(Context context, List<HomeDataBean.DataBean.NavBean> totalBeans, List<HomeDataBean
            .DataBean.NavBean> tops, List<HomeDataBean.DataBean.NavBean> bottoms, List<HomeDataBean.DataBean
            .HotListBean> hotList) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.totalBeans = totalBeans;
        this.mTops = tops;
        this.mBottoms = bottoms;
        this.mHotList = hotList;
        // The inner adapter is built from the constructor lists; setData rebuilds it from the new
        // lists.
        adapter = new HomeTabHorizontalAdapter(mContext, tops, bottoms);
    }

    /**
     * Replaces all four lists. totalBeans is only read to decide whether the indicator bar is
     * visible, while tops and bottoms feed the new inner adapter.
     */
    public void setData(List<HomeDataBean.DataBean.NavBean> totalBeans, List<HomeDataBean.DataBean.NavBean> tops,
                        List<HomeDataBean.DataBean.NavBean> bottoms, List<HomeDataBean.DataBean.HotListBean> hotList) {
        this.totalBeans = totalBeans;
        this.mTops = tops;
        this.mBottoms = bottoms;
        this.mHotList = hotList;
        adapter = new HomeTabHorizontalAdapter(mContext, tops, bottoms);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_adapter_layout, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new TabViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final TabViewHolder holder, int position) {
        // A fresh horizontal LinearLayoutManager is set on every bind, so the nested list starts
        // from a new layout state each time.
        holder.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        holder.rv.setAdapter(adapter);
        holder.rv.scrollToPosition(0);
        holder.vIndicator.animate().translationX(0).start();
        endX = 0;

        // Earlier listeners are removed so each bind leaves a single listener on the RecyclerView.
        holder.rv.clearOnScrollListeners();
        holder.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // range is how far the list can scroll beyond one screen width; for example, a
                // scroll range of 1500 on a 1080-wide screen gives 420.
                float range = holder.rv.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext);
                // endX is a field on the adapter, not on the holder; it is reset to 0 on each bind
                // along with the list scroll position above.
                endX += dx;
                // endX is clamped only at the top; with range 420, dx values adding up to 500
                // leave endX at 420.
                if (endX > range) {
                    endX = range;
                }
                // tt is the scrolled fraction; for example, endX 210 out of a range of 420 gives
                // 0.5.
                float tt = endX / range;
                // The indicator can travel its parent's width minus its own. A 100-wide parent and
                // a 40-wide indicator give 60, so a tt of 0.5 places the indicator at 30.
                int indicatorMove = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX(indicatorMove * tt);
            }
        });

        // The bar is shown only when there are more than ten nav entries: 11 shows it and 10 hides
        // it. INVISIBLE keeps the bar's space in the layout.
        holder.fl_bar.setVisibility(totalBeans.size() > 10 ? View.VISIBLE : View.INVISIBLE);

        ChangeUtils.setViewColor(holder.vIndicator);

        // The marquee views are rebuilt from the current hot list on each bind, so a setData
        // followed by a rebind shows the new headlines.
        setView(mHotList);
        holder.upMarqueeView.setViews(views);

    }

    /**
     * Inflates one headline item per hot entry, sets its title text, and applies colour and stroke
     * to its label. It wires a click on the rl container to open HotDetailsActivity, passing the
     * entry's article id as the order_id extra. The parameter shadows the field of the same name,
     * so clicks read the list given to this call.
     */
    private void setView(final List<HomeDataBean.DataBean.HotListBean> mHotList) {
        views.clear();
        for (int i = 0; i < mHotList.size(); i++) {
            LinearLayout linearLayout1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(linearLayout1);
            TextView tv1 = linearLayout1.findViewById(R.id.tv1);
            TextView title_tv1 = linearLayout1.findViewById(R.id.title_tv1);
            ChangeUtils.setTextColor(title_tv1);
            ChangeUtils.setstroke(title_tv1,1);
            // The loop index is copied to a final local so the click listener can capture it and
            // look up the entry it was built for.
            final int finalI = i;
            linearLayout1.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id",
                            mHotList.get(finalI).getArticle_id()));
                }
            });
            tv1.setText(mHotList.get(i).getTitle());
            views.add(linearLayout1);
        }
    }

    /**
     * Holds the accumulated horizontal scroll offset, in the same pixel units as dx; the listener
     * adds each dx to it and caps it at the scrollable range.
     */
    float endX = 0;

    @Override
    public int getItemCount() {
        // The adapter always supplies exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 differs from the types 9, 56 and 4 returned by HomeGoodRecommendAdapter,
        // HomeHdzqAdapter and HomeHorizontalAdapter.
        return 1;
    }

    /**
     * Holds the row's nested list, indicator bar, indicator, marquee and headline image;
     * ButterKnife.bind fills these fields through the generated binding.
     */
    class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler)
        RecyclerView rv;

        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.home_tt_sctt)
        ImageView ivTt;

        public TabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The headline image listener is set once, when the holder is created, because it
            // reads no bound data; it opens HotspotActivity.
            ivTt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotspotActivity.class));
                }
            });
        }
    }
}
