/*
 * Shows one tappable banner image in a vlayout page section. The adapter wraps a single
 * ShopBannerItem, inflates one scaled image row and loads the item's recomme_file picture into it.
 * A tap opens the goods detail screen for that item's goods_id. The LinearLayoutHelper made in the
 * constructor is the one handed back each time vlayout asks for a layout helper.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.recycler.item.ShopBannerItem;

public class ShopBannerView extends DelegateAdapter.Adapter<ShopBannerView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private ShopBannerItem shopTitleItem;

    public ShopBannerView(Activity activity, ShopBannerItem shopTitleItem) {
        this.activity=activity;
        layoutHelper=new LinearLayoutHelper();
        this.shopTitleItem=shopTitleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, so the list can add it itself.
        // It then passes through the screen-scaling helper before the holder binds its views.
        View viewGroup= ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_oneimage_item,parent,false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity,shopTitleItem.recomme_file,holder.bannner, R.mipmap.glide720_400);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity,shopTitleItem.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, so onBindViewHolder does not read position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, the same number ShopClassfyTwoView returns.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_imageitem_iv)
        public ImageView bannner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
