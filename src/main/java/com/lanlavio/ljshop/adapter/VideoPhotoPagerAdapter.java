/*
 * Builds ViewPager pages for a list of pictures in which the first entry may be a video instead.
 * If entry 0 has a video URL, its page shows a JzvdStd player with the video snapshot as thumbnail
 * and keeps that player for getPlayer. Every other page, including entry 0 without a video, shows
 * a zoomable PhotoView of its picture. Tapping a picture finishes the hosting activity, so the
 * context must be a BaseActivity.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JzvdStd;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.BaseActivity;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.lanlavio.ljshop.utils.TextUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {

    private JzvdStd jzvdStd;

    /**
     * Returns null if entry 0 has no video or its page has not been instantiated yet.
     */
    public JzvdStd getPlayer() {
        return jzvdStd;
    }


    private List<AdvertItem.PicItem> mlist;
    private Context mContext;

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // The player field is set only when the video page is built, so getPlayer returns the
        // video page's player.
        JzvdStd jzvdStd = view.findViewById(R.id.jz_video);
        PhotoView photoView = view.findViewById(R.id.img_photo);

        if (position == 0) {
            // Only entry 0 is checked for a video, so a video URL at any other index is not played
            // here.
            if (!TextUtil.isNull(mlist.get(0).videoUrl)){
                photoView.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);

                jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
                this.jzvdStd = jzvdStd;
                // The thumbnail comes from video_snapshot rather than picUrl, unlike the picture
                // pages.
                GlideLoader.getInstance().get(mContext, mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
                jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
            }else {
                // Entry 0 without a video falls back to the same picture page as every other
                // position.
                jzvdStd.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, photoView);
                // The cast throws ClassCastException at tap time if the context is not a
                // BaseActivity.
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float v, float v1) {
                        ((BaseActivity) mContext).finish();
                    }
                });
            }
        }else {
            // Every position after 0 is a picture page built exactly as in the no-video branch
            // above.
            jzvdStd.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per list entry, with the video, if any, counted as page 0.
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
