/*
 * Generic holder adapter over item type T and holder H that adds only an onSelected hook, which is
 * empty here and may be overridden by a subclass.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppHolderAdapter;

public class GoodAttributeAdapter<T,H extends AppHolderAdapter.ViewHolder<T>> extends AppHolderAdapter<T,H>  {
    public GoodAttributeAdapter(Context context) {
        super(context);
    }

    public  void onSelected(){

    }
}
