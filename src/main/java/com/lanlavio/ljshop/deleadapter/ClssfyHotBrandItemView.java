/*
 * Shows brand images from a list of ClssfyHotBrandItemItem.ClassfyBrand in a vlayout linear
 * section, one row per brand. Each row loads the brand's thump image through GlideLoader. A tap
 * opens SearchResultActivity with that brand's id as goods_classify_id, fixed status, classify and
 * type values, and an empty goods_name.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.recycler.item.ClssfyHotBrandItemItem;

import java.util.List;

public class ClssfyHotBrandItemView extends DelegateAdapter.Adapter<ClssfyHotBrandItemView.ViewHolder> {


    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Filled only by ClssfyHotBrandItemView_ViewBinding when that binding is made against a source
     * view; the holder binding does not set it.
     */
    @BindView(R.id.classfy_two_grid)
    RecyclerView appAdaptGrid;
    private List<ClssfyHotBrandItemItem.ClassfyBrand> list;

    /**
     * Keeps the given list by reference; a null list would fail in getItemCount.
     */
    public ClssfyHotBrandItemView(Activity activity, List<ClssfyHotBrandItemItem.ClassfyBrand> list) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_twoitem, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holderT, int position) {
        final ClssfyHotBrandItemItem.ClassfyBrand type = list.get(position);
        GlideLoader.getInstance().get(activity, type.thump, holderT.pic);

        holderT.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras come from the item captured at bind time, so each row opens the
                // search for its own brand.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", type.id).putExtra("classify", 1).putExtra("type", 1).putExtra("goods_name", ""));

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Reports view type 6, unlike the 7 returned by the category adapters in this package.
     */
    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_two_item_pic)
        ImageView pic;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
