/*
 * Wraps a youth Banner in a single vlayout row for the goods page. Each bind gives the banner a
 * fresh BannerImageAdapter over the AdvertItem's PicItem list. It also sets a click listener that
 * forwards the whole AdvertItem and the tapped index to MedioPhoneActivity. Every page loads
 * picUrl, so an entry that has a video still shows its picture URL.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MedioPhoneActivity;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * Gallery of the goods page: the video snapshot (if any) and the pictures; a tap opens the media
 * viewer at that position.
 */
public class GoodBannerView extends DelegateAdapter.Adapter<GoodBannerView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private AdvertItem advertItem;

    public GoodBannerView(Activity activity, AdvertItem advertItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.advertItem = advertItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_banner_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Auto-loop is switched off before the adapter is set, so pages change only when the user
        // swipes.
        holder.banner.isAutoLoop(false);
        // A new adapter is built on every bind over the list as it is at that moment; for example,
        // three PicItems give three pages.
        holder.banner.setAdapter(new BannerImageAdapter<AdvertItem.PicItem>(advertItem.list) {
            @Override
            public void onBindView(BannerImageHolder holder, AdvertItem.PicItem data, int position, int size) {
                GlideLoader.getInstance().get(activity, data.picUrl, holder.imageView);
            }
        });
        // index is the data position the banner reports, so tapping the second picture opens the
        // viewer at position 1 with the same AdvertItem.
        holder.banner.setOnBannerListener((data, index) -> activity.startActivity(new Intent(activity, MedioPhoneActivity.class)
                .putExtra("position", index).putExtra("shop_goods", advertItem)));
    }

    @Override
    public int getItemCount() {
        // The adapter always has one row; the pages are inside the banner.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Banner banner;

        public ViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.good_banner);
        }
    }
}
