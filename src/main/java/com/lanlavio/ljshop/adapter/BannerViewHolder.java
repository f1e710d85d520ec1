/*
 * Backs one page of a home banner carousel with a ThemeBean: createView inflates banner_item,
 * scales it and keeps its image view, and onBind loads the item's file into it with the
 * glide638_306 resource and sets a click handler. The stored image view links the two calls, so
 * each instance must have createView called before onBind.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.activity.WebActivity;
import com.lanlavio.ljshop.recycler.item.ThemeBean;
import com.lanlavio.ljshop.view.homebanner.MYViewHolder;

public class BannerViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;
    @Override
    public View createView(Context context) {
        // 返回自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView,R.mipmap.glide638_306);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "0" opens a web page at content with title, "1" opens goods details for
                // content, and "2" opens the shop for content; anything else does nothing, and a
                // null type throws NullPointerException on click.
                switch (homeBanenerItem.type) {
                    case "0":
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));
                        break;
                }
            }
        });
    }
}
