/*
 * Row in a shop selection list. It shows a shop's name and member count, marks the selected shop
 * with a coloured name and a visible icon, and sends taps to the owning adapter. All styling is
 * set again on every load, because row views are reused.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppHolderAdapter;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.MultipleShopAdapter;
import com.lanlavio.ljshop.entity.MultipleShopView;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {
    /**
     * The holder's adapter cast to MultipleShopAdapter. The constructor throws ClassCastException
     * if any other adapter type is passed.
     */
    public MultipleShopAdapter adapter;

    @BindView(R.id.multiple_shop_title)
    TextView name;

    @BindView(R.id.multiple_shop_iv)
    ImageView pic;

    @BindView(R.id.multiple_shop_itme)
    RelativeLayout bg;

    @BindView(R.id.multiple_shop_number)
    TextView number;

    public MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);

        this.adapter = (MultipleShopAdapter) adapter;
    }

    @Override
    public int resourceId() {
        return R.layout.item_collect_shop;
    }

    @Override
    protected void load(final Context context, int position, View view, final MultipleShopView multipleView) {

        name.setText(multipleView.name);
        // Only the row at position 0 gets a scaled 15-unit margin as the second and fourth margin
        // arguments, plus a flat white background. Every other row has all margins reset to 0 and
        // a drawable background, so a reused first-row view does not keep its spacing.
        if (position == 0) {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(bg, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
            bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(bg, 0, 0, 0, 0);
            bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }
        number.setText(multipleView.number+"人");
        // Both branches set the name colour, so a row that was selected before it was reused loses
        // its highlight.
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(name);
        }else {
            name.setTextColor(context.getResources().getColor(R.color.blacke6));
        }
        pic.setVisibility(multipleView.isSelect?View.VISIBLE:View.GONE);

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped item with true. What happens to the selection is decided inside
                // MultipleShopAdapter.
                adapter.selectItem(multipleView,true);
            }
        });
    }
}
