/*
 * A plain RecyclerView subclass that adds only the two-argument constructor used when inflating
 * from layouts.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView, declared in layouts.
 */
public class MyRecyclerview extends RecyclerView {

    public MyRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
