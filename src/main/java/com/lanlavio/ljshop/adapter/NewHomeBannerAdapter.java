/*
 * Banner pager adapter for home banner entries. Each page inflates home_banner_item, scales it and
 * loads the entry's image. On tap, it opens a screen chosen by the entry's type. BannerViewHolder
 * fills its imageView through ButterKnife.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.activity.WebActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

// 自定义的Adapter继承BannerAdapter
public class NewHomeBannerAdapter extends BannerAdapter<HomeDataBean.DataBean.BannerBean,
        NewHomeBannerAdapter.BannerViewHolder> {

    public NewHomeBannerAdapter(List<HomeDataBean.DataBean.BannerBean> mDatas) {
        // 设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // parent supplies the context and layout params, but the view is not attached here.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banner_item, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup(view);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataBean.DataBean.BannerBean data, int position, int size) {
        // The same glide638_306 image is given for both fallback arguments of GlideLoader.get.
        GlideLoader.getInstance().get(holder.imageView.getContext(),
                data.getFile(), holder.imageView,
                R.mipmap.glide638_306, R.mipmap.glide638_306);
        // A fresh listener on each bind captures this page's data, so a recycled holder opens the
        // entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens WebActivity with the title and content, and 1 opens goods details
                // with content as its argument. Type 2 starts NewShopActivity with content under
                // integral_order_id. Any other type makes the tap do nothing.
                if (data.getType() == 0) {
                    WebActivity.startActivitys(holder.imageView.getContext(), data.getTitle(), data.getContent());
                }else if ( 1 == data.getType()){
                    GoodDeatilsActivity.StartActivity(holder.imageView.getContext(),data.getContent());
                }else if ( 2 == data.getType()){
                    holder.imageView.getContext().startActivity(new Intent(holder.imageView.getContext(), NewShopActivity.class)
                    .putExtra("integral_order_id",data.getContent()));
                }
            }
        });
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.findcheap_image)
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // Binds imageView from findcheap_image in the item view; the returned Unbinder is not
            // kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
