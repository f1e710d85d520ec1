/*
 * Resizes a designated filler item so that it fills the list's remaining space once a chosen
 * adapter position becomes the first visible item. start registers this object as the scroll
 * listener and stop removes it. On each scroll, it compares the first visible position with the
 * target, takes the RecyclerView height, subtracts the heights of untagged visible items, and
 * applies the remainder as the height of the filler's inner view.
 */
package com.lanlavio.helper.adapter.recycler.supervisor.fill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.R;

/**
 * 监视器
 * 滚动到目标位置时，通过控制fillView的高度填满剩余空间
 */
@SuppressWarnings("all")
public class FillSupervisor extends RecyclerView.OnScrollListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private int lastPosition = -1;
    /**
     * Adapter position that must be the first visible item before any resizing happens; set by
     * start.
     */
    private int targetPosition;

    public FillSupervisor(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public void start(int position) {
        this.targetPosition = position;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            recyclerView.addOnScrollListener(this);
        } else {
            // On this path the single-listener setter is used, which replaces any scroll listener
            // already set.
            recyclerView.setOnScrollListener(this);
        }
    }

    public void stop() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            recyclerView.removeOnScrollListener(this);
        } else {
            recyclerView.setOnScrollListener(null);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int currentPosition = layoutManager.findFirstVisibleItemPosition();
        if (currentPosition == targetPosition) {
            /**
             * 填充视图高度=总高度-其他视图高度
             */
            //获取总高度
            int totalHeight = this.recyclerView.getHeight();
            View view = null;
            View fillView = null;
            try {
                for (int i = 0; i < layoutManager.getItemCount(); i++) {
                    try {
                        // An item with no tag makes equals throw, so the catch subtracts that
                        // item's height; for example, a 1000px list with untagged items of 300 and
                        // 200 leaves 500 for the filler. A position with no laid-out view throws
                        // again inside that catch, and the outer catch ends the scan.
                        view = layoutManager.findViewByPosition(currentPosition + i);
                        if (view.getTag(R.id.fill_tag_id).equals("fill_view")) {
                            //获取填充视图
                            fillView = view;
                        }
                    } catch (Exception e) {
                        totalHeight = totalHeight - view.getHeight();
                    }
                }

            } catch (Exception e1) {
            }

            try {
                View realFillView = fillView.findViewById(R.id.view_recycler_fill_view);
                // The height is fixed to the computed remainder, so it only updates on a scroll
                // where the target is first visible.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
                realFillView.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }

        }
    }
}
