/*
 * Renders hot topic entries as linear rows in a DelegateAdapter page, each with a picture, a
 * title, a view count and a goods count. Data flows from the public wntjItem list into
 * onBindViewHolder by position. The picture loads through GlideLoader, and the counts are shown
 * with fixed text suffixes. Tapping a row opens HotDetailsActivity and passes the entry's
 * article_id under the extra key order_id.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.HotDetailsActivity;
import com.lanlavio.ljshop.entity.HotListItem;

import java.util.List;

public class HotspotView extends DelegateAdapter.Adapter<HotspotView.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Public and held by reference, so callers can change its contents; the row count follows its
     * size each time getItemCount is asked.
     */
    public List<HotListItem.ResultBean.DataBean> wntjItem;
    private Context mContext;

    public HotspotView(Activity activity, List<HotListItem.ResultBean.DataBean> wntjItem, Context mContext) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HotspotView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HotspotView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.hotspot, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotListItem.ResultBean.DataBean plateItem = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, plateItem.file, holder.pic);
        holder.title.setText(plateItem.title);
        // String concatenation turns the numbers into text; for example, hits 35 shows as 35
        // followed by the suffix.
        holder.number.setText(plateItem.hits + "人浏览");
        holder.goodsnumber.setText(plateItem.goods_number+"件商品");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id travels under the key order_id, so the receiving screen sees it
                // under that name.
                activity.startActivity(new Intent(activity, HotDetailsActivity.class).putExtra("order_id",plateItem.article_id));
            }
        });

    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one layout.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotspot_title)
        TextView title;
        @BindView(R.id.hotspot_number)
        TextView number;
        @BindView(R.id.hotspot_goodsnumber)
        TextView goodsnumber;
        @BindView(R.id.hotspot_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
