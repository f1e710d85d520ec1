/*
 * Works like the plain ThemeBean banner holder, but it inflates banner_item0 and loads the item's
 * file through a BlurTransformation, so the image appears blurred. createView stores the image
 * view that onBind later fills and wires, so createView must come first on each instance. A click
 * dispatches on the item's type string to a web, goods detail or shop screen, with content as the
 * target.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.glide.transformations.BlurTransformation;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.activity.WebActivity;
import com.lanlavio.ljshop.recycler.item.ThemeBean;
import com.lanlavio.ljshop.view.homebanner.MYViewHolder;

public class BannerViewHolder0 implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;
    @Override
    public View createView(Context context) {
        // 返回自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item0, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner0_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // A new blur object is built on every bind and tied to the given context; glide638_306 is
        // the same resource the unblurred holder passes.
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView,R.mipmap.glide638_306,new BlurTransformation(context, 30, 4));
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (homeBanenerItem.type) {
                    case "0":
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2":
                        // The shop screen receives content under the "integral_order_id" extra; a
                        // type outside "0" to "2" leaves the click without effect.
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));
                        break;
                }
            }
        });
    }
}
