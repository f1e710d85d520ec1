/*
 * Shows the limited-time-sale tabs as one row of equal-width cells inside a vlayout
 * DelegateAdapter. The list supplies both the column count and each cell's width. Binding reads
 * each bean's isSelect flag to colour the tab and show or hide its indicator. A tap only reports
 * the position to OnTabSelectListener; nothing here changes the flags.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Utils;

import java.util.List;

public class HomeLimitTabAdapter extends DelegateAdapter.Adapter<HomeLimitTabAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeDataBean.DataBean.LimitBean>mList;
    public OnTabSelectListener listener;

    public HomeLimitTabAdapter(Context context, List<HomeDataBean.DataBean.LimitBean>list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Column count equals the list size, so every tab sits in one row; a null or empty list
        // falls back to 1 so the helper never gets zero columns.
        return new GridLayoutHelper(mList == null || mList.isEmpty() ? 1 : mList.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_limit_buy_tab_layout,parent,false);
        ViewGroup.LayoutParams layoutParams =view.getLayoutParams();
        // Cells share the screen width minus 12dp on each side, e.g. 1080px screen, 12dp = 36px:
        // (1080 - 72) / 4 = 252px per tab for four tabs. Holders are only created when
        // getItemCount is above zero, so the divisor is non-zero here.
        layoutParams.width = (Utils.getScreenWidth(mContext)-Utils.dp2px(mContext,12)*2)/mList.size();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ivIndicator.setVisibility(mList.get(position).isSelect()?View.VISIBLE:View.GONE);
        holder.tvTime.setText(mList.get(position).getInterval_name());
        // The else branch resets both texts to s33 because a recycled holder may still carry the
        // selected colours; the indicator needs no reset since it is hidden.
        if (mList.get(position).isSelect()){
            ChangeUtils.setTextColor(holder.tvTime);
            ChangeUtils.setTextColor(holder.tvStatus);
            ChangeUtils.setImageColor(holder.ivIndicator);
        }else {
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.s33));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.s33));
        }
        // Status text depends only on position: the first tab is labelled as the running sale,
        // every later tab as upcoming, whatever the bean holds.
        if (position == 0) {
            holder.tvStatus.setText("正在抢购");
        }else {
            holder.tvStatus.setText("预热中");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Reports the position captured at bind time; with no listener set, taps are
                    // ignored.
                    listener.onSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so any holder from this adapter can be
        // rebound to any tab.
        return 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
    /**
     * Same effect as assigning the public listener field directly.
     */
    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void onSelect(int position);
    }
}
