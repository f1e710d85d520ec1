/*
 * Supplies a single-select list of named options to a vlayout DelegateAdapter laid out linearly.
 * Each row shows the option name, in the theme color with a visible check icon when selected or in
 * a fixed color otherwise. Tapping a row calls selectItem, which clears every selected flag, marks
 * the tapped option, then refreshes the rows and notifies OnItemSeletcCallBack. The list is the
 * caller's own object, and setList changes it in place.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MultipleView;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

public class MultipleAdapter extends DelegateAdapter.Adapter<MultipleAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy; setList clears and refills it, so the caller sees
     * those changes.
     */
    private List<MultipleView> wntjItem;
    private Context activity;
    private OnItemSeletcCallBack onItemSeletcCallBack;

    private LayoutHelper layoutHelper;

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public MultipleAdapter(Context activity, List<MultipleView> wntjItem, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        // One LinearLayoutHelper is created per adapter and returned each time
        // onCreateLayoutHelper is called.
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    @Override
    public MultipleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultipleAdapter.ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_search_hot, parent, false)
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so any holder this adapter creates can be
        // rebound to any position.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleAdapter.ViewHolder holder, int position) {
        MultipleView multipleView = wntjItem.get(position);
        holder.name.setText(multipleView.name);
        // The selected state drives both the text color and the check icon visibility, so these
        // two always agree for a row.
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(holder.name);
        } else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.blacke6));
        }
        holder.pic.setVisibility(multipleView.isSelect ? View.VISIBLE : View.GONE);
        ChangeUtils.setImageColor(holder.pic);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap passes isShow as true, and selectItem hands that value unchanged to the
                // callback.
                selectItem(multipleView,true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * notifyDataSetChanged is needed after the in-place refill so the rows are rebound to the new
     * contents.
     */
    public void setList(List<MultipleView> list) {
        wntjItem.clear();
        wntjItem.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Flags are changed in doHandler and the refresh plus callback happen in doComplete, so rows
     * are rebound after the flags are final. For example, with A, B and C where B is selected,
     * selecting C sets A and B false and C true, rebinds all three, then calls onItemClick(C,
     * isShow). Only the passed object is marked, so if it is not in the list, no row shows as
     * selected.
     */
    public void selectItem(MultipleView multipleView,boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                for (int i = 0; i < wntjItem.size(); i++) {
                    try {
                        // Any exception while clearing one item's flag is swallowed, and the loop
                        // continues with the next item.
                        wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleView,isShow);
            }
        };
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView multipleView,boolean isShow);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, which happens before
     * onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.multiple_itme_tv)
        TextView name;
        @BindView(R.id.multiple_itme_iv)
        ImageView pic;
        @BindView(R.id.multiple_itme)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
