/*
 * Shows one fixed header row above the season category grid as its own LinearLayoutHelper section.
 * The inflated layout holds all its content, so binding sets nothing and the holder binds no
 * views.
 */
package com.lanlavio.ljshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;

/**
 * 季节分类标题
 */
public class HomeSingleClothingSeasonTitle extends DelegateAdapter.Adapter<HomeSingleClothingSeasonTitle.ViewHolder> {

    private Context mContext;
    /**
     * Default linear helper, returned by onCreateLayoutHelper for this one-row section.
     */
    private final LinearLayoutHelper helper;

    public HomeSingleClothingSeasonTitle(Context context) {
        mContext = context;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleClothingSeasonTitle.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated like the other adapters in this package: attachToRoot is false, and the root is
        // cast to ViewGroup and passed through loadViewGroup.
        return new HomeSingleClothingSeasonTitle.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_season_title_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(HomeSingleClothingSeasonTitle.ViewHolder holder, int position) {

    }

    /**
     * Always exactly one header row, whatever the data.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * A fixed type for the only row, distinct from the 9 and 11 used by the neighbouring adapters.
     */
    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {

            });
        }
    }
}
