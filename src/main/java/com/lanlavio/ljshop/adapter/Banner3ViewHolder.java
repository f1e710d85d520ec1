/*
 * Shows one carousel page for a ThemeBean: createView inflates banner_item_3, scales it and stores
 * its image view, and onBind loads the item's file there with no extra resource argument. Every
 * click opens the goods detail page keyed by adv_id, whatever the item's type.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.recycler.item.ThemeBean;
import com.lanlavio.ljshop.view.homebanner.MYViewHolder;

public class Banner3ViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image_3);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final ThemeBean homeBanenerItem) {
        // 数据绑定
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other ThemeBean holders, this ignores both type and content, and
                // adv_id alone picks the goods.
                GoodDeatilsActivity.StartActivity(context,homeBanenerItem.adv_id);
            }
        });
    }
}
