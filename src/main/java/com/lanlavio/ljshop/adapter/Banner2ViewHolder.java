/*
 * Supplies one page of a home banner carousel from a ThemeBean: createView inflates banner_item_2,
 * scales it and keeps its image view, and onBind loads the item's file into that view and sets a
 * click handler. Both calls share the stored image field, so createView must run on an instance
 * before onBind. A click routes on the item's type string to a web page, a goods detail page or a
 * shop page, and content supplies the address or id.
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

public class Banner2ViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_2, null);
        // The layout root is cast to ViewGroup, so banner_item_2 must have a container at its root
        // or this throws ClassCastException.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image_2);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // 数据绑定
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView,R.mipmap.glide700_188);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than "0", "1" or "2" does nothing; a null type makes the String
                // switch throw NullPointerException on click.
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
