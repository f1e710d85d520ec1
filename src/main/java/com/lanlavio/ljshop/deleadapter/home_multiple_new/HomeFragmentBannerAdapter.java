/*
 * Supplies one home-page row to a vlayout DelegateAdapter, holding a Banner carousel and a
 * background image, laid out by the single LinearLayoutHelper made in the constructor. setData
 * refills the list received at construction in place rather than swapping the reference, then asks
 * for a full rebind. Each bind builds a fresh NewHomeBannerAdapter from that list and styles the
 * indicator. The selected indicator colour comes from the stored preference when one is set, and
 * the carousel is then started.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.NewHomeBannerAdapter;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 *
    Function: 首页的Banner适配器
 */

public class HomeFragmentBannerAdapter extends DelegateAdapter.Adapter<HomeFragmentBannerAdapter.HomeBannerViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * The same object the constructor received. setData clears and refills it, so it must be a
     * non-null, modifiable list.
     */
    private List<HomeDataBean.DataBean.BannerBean> mList;

    public HomeFragmentBannerAdapter(Context context, List<HomeDataBean.DataBean.BannerBean> banner) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        mList = banner;
    }

    public void setData(List<HomeDataBean.DataBean.BannerBean> list) {
        mList.clear();
        mList.addAll(list);
        // The row count is always 1, so this only triggers a rebind of the single row, which
        // rebuilds the banner adapter from the refilled list.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_banner_adapter_layout, parent, false);
        // The holder is built on the ViewGroup returned by the scaling helper, not directly on the
        // inflated view.
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new HomeBannerViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBannerViewHolder holder, int position) {
        // A new banner adapter is made from mList on every bind, so the carousel reflects the list
        // contents at bind time.
        NewHomeBannerAdapter mBannerAdapter = new NewHomeBannerAdapter(mList);

        ChangeUtils.setImageColor(holder.bannerbg);

        // An exception from setAdapter is swallowed, and the indicator setup and start below still
        // run.
        try {
            holder.banner.setAdapter(mBannerAdapter);
        } catch (Exception e) {
        }
        holder.banner.setIndicator(new RectangleIndicator(mContext));
        holder.banner.setIndicatorNormalColor(mContext.getResources().getColor(R.color.white));

        // TextUtils.isEmpty covers both null and "", which fall back to main_color. Otherwise the
        // stored string goes through Color.parseColor, for example "#FF0000" for red, and a
        // malformed string makes it throw IllegalArgumentException outside any catch.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            holder.banner.setIndicatorSelectedColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            holder.banner.setIndicatorSelectedColor(Color.parseColor(BaseApplication.basePreferences.getImageColor()));
        }

        holder.banner.setIndicatorNormalWidth(22);
        holder.banner.setIndicatorSelectedWidth(22);
        holder.banner.setIndicatorHeight(12);
        holder.banner.setIndicatorGravity(1);
        holder.banner.start();
    }

    @Override
    public int getItemCount() {
        // The whole banner is a single row, so onBindViewHolder only ever sees position 0,
        // whatever the size of mList.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.bannerbg)
        ImageView bannerbg;

        public HomeBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills banner and bannerbg from the item view by id; a layout missing either id
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
