package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home page's outer RecyclerView, declared in layouts.
 */
public class RootRecyclerView extends RecyclerView {

    /**
     * Adds nothing to RecyclerView; only the two-argument constructor exists.
     */
    public RootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
