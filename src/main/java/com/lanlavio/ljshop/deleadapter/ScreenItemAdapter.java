/*
 * Shows a grid of selectable filter options, one text cell per MultipleView in list, placed by the
 * GridLayoutHelper the caller passes in. Each bind styles the cell from the item's isSelect flag,
 * using the theme color from BaseApplication.basePreferences when one is stored. A tap flips that
 * flag and hands the whole shared list to the OnScreenClick callback, so the caller decides what
 * to read or refresh.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MultipleView;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 筛选内部适配器
 * */
public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {
    public Context context;
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's own list and sees
     * changes the caller makes.
     */
    public List<MultipleView> list = new ArrayList<>();
    private GridLayoutHelper layoutHelper;
    private OnScreenClick onScreenClick;

    public ScreenItemAdapter(Context context, List<MultipleView> list, GridLayoutHelper layoutHelper, OnScreenClick onScreenClick) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
        this.onScreenClick = onScreenClick;
    }

    /**
     * Receives the full list after any toggle, not just the tapped item.
     */
    public interface OnScreenClick {
        void OnItemCLick(List<MultipleView> list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.screen_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultipleView itemView = list.get(position);
        holder.name.setText(itemView.name);
        if (itemView.isSelect) {
            ChangeUtils.setTextColor(holder.name);
            holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
                // mutate gives this view its own drawable state, so recoloring does not spread to
                // other views using the same drawable resource; the cast assumes that resource is
                // a GradientDrawable shape.
                GradientDrawable mGroupDrawable = (GradientDrawable) holder.name.getBackground().mutate();
                // Alpha 40 of 255 is about 16% opacity, so the fill is a faint tint of the stored
                // RGB, while the stroke is 1 pixel of the full color; parseColor throws if the
                // stored string is not a valid color.
                mGroupDrawable.setColor(Color.argb(40, BaseApplication.basePreferences.getRed(), BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
                mGroupDrawable.setStroke(1, Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            } else {
                holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            holder.name.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the model flag changes here; the cell's look changes once the row is bound
                // again.
                itemView.isSelect = !itemView.isSelect;
                if (onScreenClick != null) {
                    onScreenClick.OnItemCLick(list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_item_tv)
        protected TextView name;//筛选项数据

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
