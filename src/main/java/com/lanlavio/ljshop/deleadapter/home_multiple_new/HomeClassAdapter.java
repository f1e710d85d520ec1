/*
 * Shows one album section in a vlayout DelegateAdapter: a banner image, a nested vertical list of
 * the album's goods and a "more" link. The section always has exactly one row, built from a single
 * Album object that setData can swap. Each bind builds a fresh layout manager and a
 * HomeClassItemAdapter for the nested list. Both the banner and "more" open AlbumGoodActivity,
 * gated by Utils.notFastClick.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AlbumGoodActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.Utils;

public class HomeClassAdapter extends DelegateAdapter.Adapter<HomeClassAdapter.ViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * One album, not a list; it must be non-null before binding.
     */
    private HomeDataBean.DataBean.Album mClassList;
    private Context mContext;

    public HomeClassAdapter(Context context, HomeDataBean.DataBean.Album classList) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.mClassList = classList;
    }

    public void setData(HomeDataBean.DataBean.Album classList){
        this.mClassList =classList;
        // A full refresh rebinds the single row, which rebuilds the nested list from the new
        // album.
        notifyDataSetChanged();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_class_list_adapter_layout, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The album image fills the banner on each bind.
        GlideLoader.getInstance().get(mContext, mClassList.image, holder.iv);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,
                LinearLayout.VERTICAL, false);
        // Lets the nested RecyclerView prefetch five items when it scrolls into view inside the
        // outer list.
        mLayoutManager.setInitialPrefetchItemCount(5);
        holder.recyclerview.setLayoutManager(mLayoutManager);
        // A new item adapter per bind, fed the album's album_list directly.
        HomeClassItemAdapter mAdapter = new HomeClassItemAdapter(mContext,mClassList.album_list);
        holder.recyclerview.setAdapter(mAdapter);


        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both clicks start the screen only when notFastClick returns true.
                if (Utils.notFastClick()){
                    // The banner sends an empty goods_classify_id, while "more" sends the album's
                    // id.
                    mContext.startActivity(new Intent(mContext, AlbumGoodActivity.class).putExtra("goods_classify_id",""));
                }
            }
        });

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()){
                    // The empty-string prefix turns goods_classify_id into a String extra whatever
                    // its type.
                    mContext.startActivity(new Intent(mContext, AlbumGoodActivity.class).putExtra("goods_classify_id",""+mClassList.goods_classify_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at one, even if the album or its goods list is empty.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 11 separates this row from the other home section adapters' types.
        return 11;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.album_item_more)
        RelativeLayout more;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
