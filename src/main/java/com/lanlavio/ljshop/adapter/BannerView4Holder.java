/*
 * Renders one carousel page for a ShopListItem: createView inflates banner_item4, scales it and
 * keeps the goods image, shop logo and name views, and onBind fills them from file, logo and
 * store_name. Only the goods image gets a click handler, and it opens the shop page. createView
 * must run before onBind, because onBind writes to the views that createView stores.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.entity.ShopListItem;
import com.lanlavio.ljshop.view.homebanner.MYViewHolder;

public class BannerView4Holder implements MYViewHolder<ShopListItem> {
    private ImageView mShopView,mGoodView;
    private TextView shopName;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item4, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mGoodView = view.findViewById(R.id.banner4_good_iv);
        mShopView = view.findViewById(R.id.banner4_shop_iv);
        shopName = view.findViewById(R.id.banner4_shop_name);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ShopListItem homeBanenerItem) {
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mGoodView,R.mipmap.glide480_480);
        GlideLoader.getInstance().get(context, homeBanenerItem.logo, mShopView,R.mipmap.glide180_180);
        shopName.setText(homeBanenerItem.store_name);
        mGoodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store_id travels under the "integral_order_id" extra, which is the same key
                // the ThemeBean holders use when they open NewShopActivity with content.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.store_id));
            }
        });
    }

}
