package com.lanlavio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * A row of an AppCarAdapter; load gets the adapter and whether the row's item is selected.
 */
public abstract class CarBottomViewHolder<T> extends ViewHolder<T> {

    public CarBottomViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T item, boolean select);

    @Override
    public void load(int position, T item) {
        // The adapter must be an AppCarAdapter or the cast throws; select is false for items that
        // are not CarItems.
        load(context, (AppCarAdapter) adapter, item, item instanceof CarItem && ((CarItem) item).isSelect);
    }
}
