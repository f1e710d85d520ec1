/*
 * Shows one row holding a four-column grid of hot cities inside a vlayout DelegateAdapter page.
 * The row is inflated from the current and hot city layout and scaled by the screen helper. Each
 * bind builds a fresh HotCityViewHolder adapter over currentcity.cityItems and attaches it to the
 * nested grid, so the city list is read at bind time rather than at construction.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.HotCityItem;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class HotCityView extends DelegateAdapter.Adapter<HotCityView.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    private HotCityItem currentcity;

    /**
     * currentcity must be non-null, with cityItems set, before the first bind, since
     * onBindViewHolder dereferences both.
     */
    public HotCityView(Activity activity, HotCityItem currentcity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.currentcity = currentcity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HotCityView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HotCityView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_currnet_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(HotCityView.ViewHolder holder, int position) {
        HotCityViewHolder adapter = new HotCityViewHolder(activity, currentcity.cityItems);
        // Span count 4 puts four cities on each grid line; for example 10 cities fill lines of 4,
        // 4 and 2.
        holder.grid.setLayoutManager(new GridLayoutManager(activity, 4));
        holder.grid.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Always a single outer row; the cities live in the grid inside it.
        return 1;
    }

    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_grid)
        MyRecyclerview grid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
