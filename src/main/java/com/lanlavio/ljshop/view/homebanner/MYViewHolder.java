package com.lanlavio.ljshop.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One banner page: createView builds the page view, onBind fills it with the item at position.
 */
public interface MYViewHolder<T> {

    /**
     * createView gets no position or data, so the page view cannot depend on the item.
     */
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
