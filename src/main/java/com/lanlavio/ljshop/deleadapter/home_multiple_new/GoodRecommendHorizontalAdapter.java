/*
 * Renders popular goods as a vertical run of rows in a vlayout DelegateAdapter, each with an
 * image, a name and one chosen price. The constructor keeps the caller's list and a
 * LinearLayoutHelper for vlayout. On bind, the price shown follows a fixed precedence over the
 * item's promotion flags. Tapping a row opens the goods detail screen for that item's id.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

public class GoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<GoodRecommendHorizontalAdapter.ViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list show up only after a notify
     * or a rebind.
     */
    private List<HomeDataBean.DataBean.PopularityBean> mPopularList;

    public GoodRecommendHorizontalAdapter(Context context,List<HomeDataBean.DataBean.PopularityBean> popularList) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.mPopularList = popularList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_home_layout, parent, false);
        // Scales the inflated row in place; the return value is not used, so the root must be a
        // ViewGroup.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mContext, mPopularList.get(position).getFile(), holder.iv);
        holder.tv.setText(mPopularList.get(position).getGoods_name());

        // Precedence is bargain, then group, then time-limit, then shop price; e.g. is_bargain "0"
        // and is_group "1" shows the group price even if is_limit is also "1". The flags must be
        // non-null, because equals is called on them.
        if (mPopularList.get(position).getIs_bargain().equals("1")) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mPopularList.get(position).getCut_price(), 0.8f));
        } else if (mPopularList.get(position).getIs_group().equals("1")) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mPopularList.get(position).getGroup_price(), 0.8f));
        } else if (mPopularList.get(position).getIs_limit().equals("1")) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mPopularList.get(position).getTime_limit_price(), 0.8f));
        } else {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mPopularList.get(position).getShop_price(), 0.8f));
        }
        ChangeUtils.setTextColor(holder.tvPrice);

        // The listener keeps the position it was bound with, so the list must not change before a
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext,mPopularList.get(position).getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return mPopularList != null ? mPopularList.size() : 0 ;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share type 10.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
