/*
 * Lists second-level ClassilyItem categories for a vlayout DelegateAdapter as titles with single
 * selection. The selected item gets white text, the shape_e7 background and a ChangeUtils tint;
 * the others get blacke6 text on shape_ee. A tap clears isSelect on every item, marks the tapped
 * one, calls the abstract onItemCallBack and redraws. horizontalLayoutManager supplies a
 * horizontal manager whose smooth scroll centers its target.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 分类-全部分类二级类别
 */
public abstract class ClassilyTwoAdapter extends DelegateAdapter.Adapter<ClassilyTwoAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context activity;

    /**
     * Starts empty, so getItemCount is 0 until setList supplies a list.
     */
    private List<ClassilyItem> wntjItem = new ArrayList<>();


    public ClassilyTwoAdapter(Context context) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int typeIndex) {
        ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_two, viewGroup, false)));

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ClassilyItem classilyItem = wntjItem.get(position);
        // Both branches set text color and background, so a recycled holder does not keep another
        // item's look.
        if (classilyItem.isSelect) {
            viewHolder.title.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.title.setBackgroundResource(R.drawable.shape_e7_solid_corners20);
            // Runs after setBackgroundResource, so swapping in the new drawable does not replace
            // what ChangeUtils applies to the view.
            ChangeUtils.setViewColor(viewHolder.title);
        }else {
            viewHolder.title.setTextColor(activity.getResources().getColor(R.color.blacke6));
            viewHolder.title.setBackgroundResource(R.drawable.shape_ee_solid_corners15);
        }

        viewHolder.title.setText(classilyItem.title);
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doHandler leaves only the tapped item selected. doComplete then hands that item
                // and its bind-time position to onItemCallBack before notifyDataSetChanged
                // restyles every row.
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

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Stores the caller's list itself, so the isSelect flags this adapter writes are seen by every
     * other holder of that list.
     */
    public void setList(List<ClassilyItem> wntj) {
        this.wntjItem = wntj;
        notifyDataSetChanged();
    }

    /**
     * Constant type 7 for all rows, the same value ClassilyOneAdapter and ClassilySccondTopAdapter
     * return.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classily_two_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller=
                        new LinearSmoothScroller(recyclerView.getContext()){
                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                // Centers the item: a box of 0..720 (center 360) and a view at
                                // 900..1100 (center 1000) give dt = 360 - 1000 = -640.
                                return (boxStart+(boxEnd-boxStart)/2)-(viewStart+(viewEnd-viewStart)/2);
                            }
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // At 320 dpi each pixel takes 100/320 = 0.3125 ms, so the 640 px
                                // scroll above lasts about 200 ms.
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
