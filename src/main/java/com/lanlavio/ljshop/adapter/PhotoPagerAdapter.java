/*
 * Builds the pages of a ViewPager from the list inside one AdvertItem, one page per entry, each
 * showing that entry's picture. When the first entry has a video URL, its page shows a JzvdStd
 * player with the picture as thumbnail and hides the image. Tapping a picture opens
 * MedioPhoneActivity with the whole AdvertItem and an index that is shifted down by one when the
 * item's videos list is non-empty. Pages are inflated on demand in instantiateItem and removed in
 * destroyItem, and the inflated view itself serves as the page key.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JzvdStd;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MedioPhoneActivity;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.lanlavio.ljshop.utils.TextUtil;

public class PhotoPagerAdapter extends PagerAdapter {

    private AdvertItem mlist;
    private Context mContext;

    public PhotoPagerAdapter(AdvertItem mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ImageView photo = view.findViewById(R.id.vp_iv);
        JzvdStd player = view.findViewById(R.id.videoplayer);

        // Only the first entry is checked for a video, so every later entry shows as a picture.
        if (position == 0) {
            if (!TextUtil.isNull(mlist.list.get(0).videoUrl)) {
                photo.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);

                player.setUp(mlist.list.get(0).videoUrl, "", 0);
                Log.e("视频videourl==", mlist.list.get(0).videoUrl);
                GlideLoader.getInstance().get(mContext, mlist.list.get(0).picUrl, player.thumbImageView);
                player.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });


            }
        }

        photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Example: with an empty videos list, tapping page 2 sends position 2; with at
                // least one video it sends 1.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class).putExtra("position", mlist.videos.size() == 0 ? position : position - 1)
                        .putExtra("shop_goods", mlist));


            }
        });
        // The picture is loaded for every position, including into the hidden ImageView of a video
        // page.
        GlideLoader.getInstance().get(mContext, mlist.list.get(position).picUrl, photo);
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the entries list, not the videos list.
        return mlist.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity comparison is enough to match a
        // page to its key.
        return view == object;
    }

}
