/*
 * Displays one image row inside a vlayout DelegateAdapter, loading top_img into it. A single
 * LinearLayoutHelper is built in the constructor and returned on each request. The count is fixed
 * at one, so the row is laid out even when top_img is null or empty. Because top_img is a public
 * field read at bind time, changing it shows only after the row is rebound.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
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

public class HomeOnePicAdapter extends DelegateAdapter.Adapter<HomeOnePicAdapter.ViewHolder> {
    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;

    public String top_img;

    public HomeOnePicAdapter(Context context,String top_img) {
        this.mContext = context;
        // Kept in a field so onCreateLayoutHelper hands back the same helper instead of a new one
        // per call.
        linearLayoutHelper = new LinearLayoutHelper();
        this.top_img = top_img;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_onepic_item,parent,false);
        // The inflated tree goes through the screen-scaling helper before ButterKnife binds the
        // image view.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads top_img on every bind, so a rebind picks up any new value.
        GlideLoader.getInstance().get(mContext,top_img,holder.onepicItemPic,7);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, independent of top_img.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always reports this one fixed view type.
        return 62;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.onepic_item_pic)
        ImageView onepicItemPic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
