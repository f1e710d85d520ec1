/*
 * Holder that shows an InvalidGoodItem in the item_car_invalid_good layout. It hands the item's
 * thumb_img to the shared GlideLoader, together with the holder's context and image view, and sets
 * the item's title text.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.InvalidGoodItem;

public class InvalidGoodView extends ViewHolder<InvalidGoodItem> {

    @BindView(R.id.invalid_good_image)
    ImageView imageView;
    @BindView(R.id.invalid_good_title)
    TextView title;

    public InvalidGoodView(AppRecyclerAdapter appRecyclerAdapter, Context context, View view) {
        super(appRecyclerAdapter, context, view);
    }

    @Override
    public void load(int i, InvalidGoodItem invalidGoodItem) {
        // Image loading goes through GlideLoader's single instance, and the title below is set
        // right after that call.
        GlideLoader.getInstance().get(context,invalidGoodItem.thumb_img,imageView);
        title.setText(invalidGoodItem.title);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_invalid_good;
    }
}
