/*
 * Feeds a single-select list of top-level ClassilyItem categories into a vlayout DelegateAdapter,
 * one row per item. Each row's title is a LinearLayout whose first child is the label TextView and
 * whose second child is an underline view. setTab sizes that underline to the label's width and
 * colors both from the item's isSelect flag. A tap moves the selection to the tapped item, calls
 * the abstract onItemCallBack and redraws. notifyChanged redraws and then scrolls the manager
 * given to setLayoutManager to the selected item.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类-全部分类类别
 */
public abstract class ClassilyOneAdapter extends DelegateAdapter.Adapter<ClassilyOneAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context activity;

    /**
     * Public and replaced wholesale by setList; the isSelect flags on these items are the only
     * selection state.
     */
    public List<ClassilyItem> wntjItem = new ArrayList<>();

    /**
     * Set through setLayoutManager; notifyChanged dereferences it, so it must be set before
     * notifyChanged runs.
     */
    public LinearLayoutManager layoutManager;

    public ClassilyOneAdapter(Context context) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int typeIndex) {
        // The inflated row goes through ScaleScreenHelperFactory.loadViewGroup before binding; the
        // cast needs item_classily_one's root to be a ViewGroup.
        ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_one, viewGroup, false)));
        return holder;
    }



    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ClassilyItem classilyItem = wntjItem.get(position);
        TextView textView= (TextView) viewHolder.title.getChildAt(0);
        textView.setText(classilyItem.title);
        // Styling is reapplied on every bind, so a recycled holder does not keep the previous
        // item's selected look.
        setTab(viewHolder.title,classilyItem.isSelect);
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The doHandler step clears every isSelect flag and marks the tapped item, leaving
                // one item selected. The doComplete step reports it to onItemCallBack before
                // notifyDataSetChanged redraws the rows.
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        for (int i = 0; i < wntjItem.size(); i++) {
                            wntjItem.get(i).isSelect = false;
                        }
                        classilyItem.isSelect = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        onItemCallBack(classilyItem,position);
                        notifyDataSetChanged();
                    }
                };
            }
        });
    }

    public abstract void onItemCallBack(ClassilyItem classilyItem ,int position);

    private void setTab(ViewGroup viewGroup,boolean state){
        try {
        TextView textView= (TextView) viewGroup.getChildAt(0);
        final View view=viewGroup.getChildAt(1);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        // Underline width is the label's Paint.measureText result rounded, e.g. 56.4 px gives a 56
        // px bar; its height is getWidthHeight(4) from the scaling helper.
        int textw = Math.round(textView.getPaint().measureText(textView.getText().toString()));
        view.setLayoutParams(new LinearLayout.LayoutParams(textw, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            // Selected rows take their colors from ChangeUtils; unselected rows use the s20 text
            // color and a white bar.
            if (state){
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            }else {
                textView.setTextColor(activity.getResources().getColor(R.color.s20));
                view.setBackgroundColor(Color.WHITE);

            }
        }catch (Exception e){

        }

    }
    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up at the next
     * refresh.
     */
    public void setList(List<ClassilyItem> wntj) {
        this.wntjItem = wntj;
        notifyDataSetChanged();    }


    public List<ClassilyItem> getList() {
        return wntjItem;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classily_one_title)
        LinearLayout title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public void setLayoutManager(LinearLayoutManager layoutManager){
        this.layoutManager=layoutManager;
    }
    /**
     * Redraws at once, then the handler sleeps 100 ms and finds the first item with isSelect set.
     * Its index is passed to scrollToPositionWithOffset with offset 0, putting that row at the
     * start edge. The index is -1 when nothing is selected or the sleep is interrupted.
     */
    public void notifyChanged() {
        notifyDataSetChanged();
        new UtilAsyHandler<Integer>() {
            @Override
            protected Integer doHandler() {
                try {
                    Thread.sleep(100);
                    for (int i = 0; i < getItemCount(); i++) {
                        if (wntjItem.get(i).isSelect) {

                            return i;

                        }
                    }
                } catch (InterruptedException e) {

                }

                return -1;    }

            @Override
            protected void doComplete(Integer result) {
                layoutManager.scrollToPositionWithOffset(result,0);
                Log.e("ClassilyOneAdapter: ","integer:" +result);
            }

        };
    }

    /**
     * Builds a new horizontal LinearLayoutManager on each call and does not store it in
     * layoutManager; its smoothScrollToPosition centers the target item.
     */
    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller=
                        new LinearSmoothScroller(recyclerView.getContext()){
                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                // Box center minus view center. With a box of 0..1000 and a view
                                // at 1200..1400, dt = 500 - 1300 = -800, which moves the view's
                                // center onto the box's.
                                return (boxStart+(boxEnd-boxStart)/2)-(viewStart+(viewEnd-viewStart)/2);
                            }
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // Milliseconds per pixel: at 480 dpi this is about 0.208 ms, so an
                                // 800 px scroll takes roughly 167 ms.
                                return  100f/displayMetrics.densityDpi;
                            }

                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };

        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

}
