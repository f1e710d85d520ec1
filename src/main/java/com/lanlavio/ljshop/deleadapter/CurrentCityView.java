/*
 * Shows one header row in the city chooser with the current city and an all-country option. Either
 * tap passes the chosen name to CityChooseActivity.AddressCallBack, saves it as the near city in
 * preferences and finishes CityChooseActivity. The adapter reports one item of view type 0.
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
import com.lanlavio.ljshop.recycler.item.CurrentCityItem;

public class CurrentCityView extends DelegateAdapter.Adapter<CurrentCityView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    private CurrentCityItem currentcity;

    public CurrentCityView(Activity activity, CurrentCityItem currentcity) {
        super();
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.currentcity = currentcity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CurrentCityView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_currnet_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(CurrentCityView.ViewHolder holder, int position) {
        holder.currentCity.setText(currentcity.city);
        holder.currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered AddressCallBack the tap does nothing: the choice is not
                // saved and the chooser stays open.
                if (CityChooseActivity.AddressCallBack != null) {
                    CityChooseActivity.AddressCallBack.onAddress(currentcity.city);
                    // The callback runs before the save, so a callback that reads the near city
                    // from preferences still gets the previous value.
                    BaseApplication.basePreferences.saveNearCity(currentcity.city);
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
        holder.allcourtry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CityChooseActivity.AddressCallBack != null) {
                    // The all-country choice sends the fixed string 全国 through the same three
                    // steps as a city.
                    CityChooseActivity.AddressCallBack.onAddress("全国");
                    BaseApplication.basePreferences.saveNearCity("全国");
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Type 0 keeps this header's holders apart from the rows of other delegates.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.current_city_dw)
        TextView dw;
        @BindView(R.id.item_tv_city)
        TextView currentCity;
        @BindView(R.id.item_tv_allcourtry)
        TextView allcourtry;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
