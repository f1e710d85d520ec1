/*
 * RecyclerView that owns a ChangeInteGoodAdapter and overrides its onItemCallBack to keep exactly
 * one category selected. load must run before any tap, because the callback reads the tab item's
 * list and its callback.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.adapter.ChangeInteGoodAdapter;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

/**
 * Horizontal strip of the points-shop categories. A tap selects the category, scrolls it to the
 * middle and reports it to the tab item's onItemClickCallBack.
 */
public class GoodTypeListView extends RecyclerView {

    /**
     * Set by load and null until then.
     */
    private ClassilyTabItem tabItem;
    private final ChangeInteGoodAdapter adapter;

    public GoodTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ChangeInteGoodAdapter(context) {
            @Override
            public void onItemCallBack(ClassilyItem item, int postion) {
                // Clears the flag on every item of tabItem.list, then sets it on the tapped item,
                // which leaves a single selection. The adapter was given this same list, so the
                // redraw shows the change.
                for (ClassilyItem other : tabItem.list)
                    other.isSelect = false;
                item.isSelect = true;
                // The whole list is refreshed because the old selection could be any row.
                notifyDataSetChanged();
                GoodTypeListView.this.smoothScrollToPosition(postion);
                if (tabItem.onItemClickCallBack != null)
                    tabItem.onItemClickCallBack.onItemClick(item);
            }
        };
        setLayoutManager(adapter.horizontalLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Keeps the tab item for later taps and hands its list to the adapter; a new load replaces
     * both.
     */
    public void load(ClassilyTabItem tabItem) {
        this.tabItem = tabItem;
        adapter.setList(tabItem.list);
        adapter.notifyChanged(this);
    }
}
