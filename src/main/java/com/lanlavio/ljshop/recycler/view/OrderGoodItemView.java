/*
 * Row holder that loads one OrderGoodItem's thumb_img into pay_type_image through GlideLoader. It
 * sets the image's first margin value to a scaled 26 for position 0 and to a scaled 16 for every
 * other position.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;

public class OrderGoodItemView extends ViewHolder<OrderGoodItem> {


    @BindView(R.id.pay_type_image)
    ImageView image;

    public OrderGoodItemView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);

    }

    @Override
    public void load(int position, OrderGoodItem data) {

        GlideLoader.getInstance().get(context, data.thumb_img, image);

        // Both branches set the margin because holders are reused. A holder bound at position 0
        // and later rebound at another position must drop the 26 back to 16.
        if (position == 0) {
            ScaleScreenHelperFactory.getInstance()
                    .loadViewMargin(image,
                            ScaleScreenHelperFactory.getInstance().getWidthHeight(26),
                            0, 0, 0);
        } else {
            ScaleScreenHelperFactory.getInstance()
                    .loadViewMargin(image,
                            ScaleScreenHelperFactory.getInstance().getWidthHeight(16),
                            0, 0, 0);
        }


    }

    @Override
    public int resourceId() {
        return R.layout.item_pay_type;
    }


}
