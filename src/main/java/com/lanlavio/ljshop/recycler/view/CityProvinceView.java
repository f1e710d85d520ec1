package com.lanlavio.ljshop.recycler.view;

import android.app.Activity;

import com.lanlavio.ljshop.deleadapter.ProvinceView;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;

import java.util.List;

/**
 * Adapter for the single-choice province list of ShopAddressActivity; a tap marks the row and posts it.
 */
public class CityProvinceView extends ProvinceView {

    public CityProvinceView(Activity context, List<ExpressAddressItem> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so all rows share one view type.
        return 1;
    }
}
