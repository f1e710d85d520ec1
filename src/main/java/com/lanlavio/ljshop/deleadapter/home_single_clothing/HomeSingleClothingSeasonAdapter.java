/*
 * Lists season categories as a four-column vlayout grid, one cell per SeasonCateItem. The
 * constructor sizes and styles a GridLayoutHelper from the list. onBindViewHolder shows each
 * item's web_file image and title, and a tap opens SearchResultActivity filtered by that item's
 * goods_classify_id.
 */
package com.lanlavio.ljshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.recycler.item.SeasonCateItem;

import java.util.List;

/**
 * 推荐分类
 */
public class HomeSingleClothingSeasonAdapter extends DelegateAdapter.Adapter<HomeSingleClothingSeasonAdapter.ViewHolder> {

    private Context mContext;
    private final GridLayoutHelper helper;
    /**
     * Held by reference; getItemCount and binding read its current size and contents.
     */
    private List<SeasonCateItem> mList;

    public HomeSingleClothingSeasonAdapter(Context context, List<SeasonCateItem> list) {
        mContext = context;
        // Sets four columns, an item count taken from list.size() at this moment, and a gap from
        // getWidthHeight(10); a null list throws here. The helper's count matches getItemCount
        // only while the list keeps this size. Example: five items give a row of four and then a
        // row of one.
        helper = new GridLayoutHelper(4, list.size(), ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        // With auto expand off, a short last row keeps the column width instead of stretching to
        // fill the row.
        helper.setAutoExpand(false);
        helper.setBgColor(Color.parseColor("#ffffff"));
        // Left, right and bottom padding and the bottom margin all come from getWidthHeight(20);
        // the top padding is 0.
        helper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(20), ScaleScreenHelperFactory.getInstance().getWidthHeight(20));
        helper.setMargin(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(20));
        this.mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleClothingSeasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeSingleClothingSeasonAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_season_adapter_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(HomeSingleClothingSeasonAdapter.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(mContext, mList.get(position).web_file, holder.riv);
        holder.tv.setText(mList.get(position).title);
        // The listener captures this bind's position and reads the item only at tap time. It
        // passes status 0, a goods_name extra and the tapped item's goods_classify_id.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                .putExtra("status", 0)
                .putExtra("goods_name", "")
                .putExtra("goods_classify_id", mList.get(position).goods_classify_id)));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
