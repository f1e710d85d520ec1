package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;

import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;

import java.util.List;

/**
 * Adapter for the single-choice city list of ShopAddressActivity; a tap marks the row and posts it.
 */
public class CityView extends ProvinceView {

    public CityView(Activity context, List<ExpressAddressItem> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the view type is overridden; binding and taps come from ProvinceView.
        return 2;
    }
}
