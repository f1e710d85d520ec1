/*
 * Shows one tappable banner image as a single-row section of a vlayout DelegateAdapter. The
 * ClssfyImageItem given to the constructor supplies everything. Its file is loaded into the image
 * through GlideLoader on each bind. Its type code picks what a tap opens, and its content is
 * passed to that screen: a web page, a goods detail screen or a shop screen.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.activity.WebActivity;
import com.lanlavio.ljshop.recycler.item.ClssfyImageItem;

public class CutImageView extends DelegateAdapter.Adapter<CutImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ClssfyImageItem imageItem;


    public CutImageView(Activity activity, ClssfyImageItem imageItem) {
        this.activity = activity;
        // Each instance builds its own linear helper and onCreateLayoutHelper returns that same
        // object, so the section lays out as a plain vertical list.
        this.layoutHelper = new LinearLayoutHelper();
        this.imageItem = imageItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through the scale-screen helper before the holder binds to it, so
        // pic is looked up in the scaled view group.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_imageview, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same drawable is passed for both fallback slots, so a pending load and a failed load
        // show the same image.
        GlideLoader.getInstance().get(activity,imageItem.file,holder.pic,R.mipmap.glide684_304,R.mipmap.glide684_304);
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type codes other than "0", "1" and "2" make the tap do nothing. A null type
                // throws NullPointerException, because a Java string switch calls hashCode on the
                // value.
                switch (imageItem.type){
                    case "0":
                        // content is passed for both arguments of the web screen.
                        WebActivity.startActivitys(activity,imageItem.content,imageItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(activity,imageItem.content);
                        break;
                    case "2":
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id",imageItem.content));
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever imageItem holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cut_goodlist_image)
        ImageView pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
