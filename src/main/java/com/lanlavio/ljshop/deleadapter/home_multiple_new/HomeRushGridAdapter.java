/*
 * Supplies one fixed block of the multi-section home list to a vlayout DelegateAdapter. The block
 * is inflated from rush_grid_recycler_item_layout and placed by a single LinearLayoutHelper. Its
 * holder exposes a title, a HomeRushTimerView, a label image, a description and two images, all
 * filled by ButterKnife when the holder is built.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.timer.HomeRushTimerView;

/**
 * 限时抢购标题Adapter item
 */
public class HomeRushGridAdapter extends DelegateAdapter.Adapter<HomeRushGridAdapter.RushGridViewHolder> {

    private Context mContext;
    /**
     * Created once in the constructor and returned by every onCreateLayoutHelper call, so the
     * DelegateAdapter always sees the same helper.
     */
    private final LinearLayoutHelper linearLayoutHelper;

    public HomeRushGridAdapter(Context context) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public RushGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // root's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rush_grid_recycler_item_layout, parent,false);
        return new RushGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RushGridViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one item, independent of any data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type; the sibling adapters in this package return 2 and 60.
        return 3;
    }

    class RushGridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        public RushGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
