/*
 * Single-choice list of MultipleShopView entries. selectItem clears isSelect on every entry and
 * marks the chosen one. Its doComplete then refreshes the list and passes the item and its flag to
 * the callback given at construction.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppHolderAdapter;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.ljshop.entity.MultipleShopView;
import com.lanlavio.ljshop.recycler.view.MultipleShopViewHolder;

public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView, MultipleShopViewHolder> {


    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleShopAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;

    }

    public void selectItem(MultipleShopView multipleView, boolean isShow) {
        new UtilAsyHandler() {

            @Override
            protected Object doHandler() {

                for (int i = 0; i < list.size(); i++) {
                    // Each entry is cleared in its own try block, so a failure on one entry is
                    // ignored and the loop goes on.
                    try {
                        list.get(i).isSelect = false;
                    } catch (Exception ignored) {
                    }
                }
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                // The callback runs only after notifyDataSetChanged, and isShow is passed through
                // as smoothSroller.
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleShopView item, boolean smoothSroller);
    }
}
