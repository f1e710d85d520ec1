package com.lanlavio.helper.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row view of an AppRecyclerAdapter: the adapter makes it with (adapter, context, container),
 * inflates resourceId() into the container and binds its @BindView fields; each bind calls
 * inject, which calls load.
 */
public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

    protected AppRecyclerAdapter adapter;
    protected Context context;

    public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
    }

    public abstract int resourceId();

    public abstract void load(int position, T item);

    /**
     * The adapter's only entry point on bind; override to act around every load.
     */
    protected void inject(int position, T item) {
        load(position, item);
    }

    /** false keeps this holder out of recycling, so its view and state stay with its row. */
    public boolean reuse() {
        return true;
    }
}
