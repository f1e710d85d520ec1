/*
 * Horizontal list of ClassilyItem entries shown with ClassilyOneView, whose layout manager
 * animates a chosen position into the centre of the list. After a data change, notifyChanged
 * redraws everything, waits briefly, finds the first selected item and jumps the list so that item
 * sits at the start edge. Subclasses supply onItemCallBack.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.view.ClassilyOneView;

public abstract class ChangeInteGoodAdapter extends AppRecyclerAdapter {


    public ChangeInteGoodAdapter(Context context) {
        super(context);
        addItemHolder(ClassilyItem.class,ClassilyOneView.class);
    }

    @Override
    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            //让目标item滚动到中间
                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                 // Moves the view so its centre meets the box centre. With box
                                 // 0..1000 (centre 500) and view 800..1000 (centre 900), this
                                 // returns 500 - 900 = -400, shifting the item 400 px toward the
                                 // start; snapPreference is ignored.
                                 return (boxStart+(boxEnd-boxStart)/2)-(viewStart+(viewEnd-viewStart)/2);
                            }

                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                 // Milliseconds per pixel: at 480 dpi this gives 100/480 ≈ 0.21
                                 // ms, so a 400 px scroll takes about 83 ms.
                                 return 100f/displayMetrics.densityDpi;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    public abstract  void onItemCallBack(ClassilyItem item,int postion);

    public void notifyChanged(RecyclerView recyclerView){
        notifyDataSetChanged();
        new UtilAsyHandler<Integer>(){
             // Falls back to position 1, not 0, when no item is selected or the sleep is
             // interrupted.
             int i_p = 1;

            @Override
            protected Integer doHandler() {
                try {
                    // The scan runs after a 100 ms pause, and each entry up to the first selected
                    // one is cast to ClassilyItem, so any other item type there throws
                    // ClassCastException.
                    Thread.sleep(100);
                    for(int i=0;i<getItemCount();i++){
                        if(((ClassilyItem) getList().get(i)).isSelect){
                            i_p=i;
                            break;
                        }
                    }
                } catch (InterruptedException e) {

                }
                return i_p;
            }

            // Offset 0 puts the found position flush with the start edge, without animation,
            // rather than centring it as smoothScrollToPosition does.
            @Override
            protected void doComplete(Integer integer) {
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(integer,0);
                Log.e("doComplete: ","integer:"+integer);

            }
        };
    }
}
