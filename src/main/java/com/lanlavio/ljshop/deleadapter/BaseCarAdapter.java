package com.lanlavio.ljshop.deleadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;

/**
 * The helper's BaseCarAdapter for the rows of this app (collected goods, stores and contents,
 * browse history): list is the caller's list itself, the one the helper edits as l.
 */
public abstract class BaseCarAdapter<V extends RecyclerView.ViewHolder> extends com.lanlavio.helper.adapter.BaseCarAdapter<V> {
    public ArrayList<Item> list;

    public BaseCarAdapter(ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
        // This is the same list object that was passed to super, so changes made under either name
        // are seen by both. Assigning a new list here would break that link.
        this.list = list;
    }
}
