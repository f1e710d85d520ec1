/*
 * Lists city names, one text row per CityItem, as the inner adapter of the hot city grid. Rows are
 * read from wntjItem by position, and the count is the list's size. Tapping a name hands it to the
 * static address callback on CityChooseActivity, stores it as the near city in the app
 * preferences, and closes CityChooseActivity through the activity stack. When no callback is set,
 * the tap does nothing.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CityChooseActivity;
import com.lanlavio.ljshop.recycler.item.CityItem;

import java.util.List;

public class HotCityViewHolder extends DelegateAdapter.Adapter<HotCityViewHolder.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * The list is held by reference, so both getItemCount and onBindViewHolder see whatever it
     * contains at the time they run.
     */
    private List<CityItem> wntjItem;

    public HotCityViewHolder(Activity activity, List<CityItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HotCityViewHolder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HotCityViewHolder.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(HotCityViewHolder.ViewHolder holder, int position) {
        // Declared final so the listener below can capture it; each bind replaces the previous
        // listener, so a recycled holder always reports the city it currently shows.
        final CityItem classilyItem = wntjItem.get(position);
        holder.title.setText(classilyItem.name);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: the callback receives the name first, then the preference is
                // saved, then the chooser is finished.
                if (CityChooseActivity.AddressCallBack != null) {
                    CityChooseActivity.AddressCallBack.onAddress(classilyItem.name);
                    BaseApplication.basePreferences.saveNearCity(classilyItem.name);
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }


        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public int getItemViewType(int position) {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
