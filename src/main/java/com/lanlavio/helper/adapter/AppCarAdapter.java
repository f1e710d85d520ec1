package com.lanlavio.helper.adapter;

import android.content.Context;

/**
 * An AppRecyclerAdapter for cart-like lists (shops, goods and bottom rows, see BaseCarAdapter).
 */
public class AppCarAdapter extends AppRecyclerAdapter {

    /**
     * Takes a Context only, not the Fragment form AppRecyclerAdapter accepts.
     */
    public AppCarAdapter(Context context) {
        super(context);
    }

    /** Cart state changes, reported after each accounting pass. */
    public interface ShopCarCallBack {
        void onDeleteTypeChange(boolean delete);

        void onSelectAllChange(boolean selectAll);

        void onTotalChange(float total);

        void onAccountingEnd();
    }
}
