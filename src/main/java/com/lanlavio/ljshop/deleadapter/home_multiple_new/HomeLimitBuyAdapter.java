/*
 * Home-page flash-sale block: one row that holds a countdown, a "more" link, a horizontal strip of
 * slot tabs and a horizontal strip of that slot's goods. The LimitBean list is shared by this
 * adapter, the tab adapter and the inner GoodsAdapter. Each LimitBean's select flag and the field
 * selected must agree: picking a tab moves the flag, updates selected, and refreshes both strips.
 * The countdown's end time is kept on the adapter rather than the view, so rebinding the row does
 * not restart it. When the timer runs out, a TimerRefreshEvent goes out on EventBus.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.RushActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.eventbus.TimerRefreshEvent;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.view.timer.HomeRushTimerView;
import com.lanlavio.ljshop.view.timer.OnCountDownTimerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 限时购: the sale slots as tabs (HomeLimitTabAdapter), the countdown of the running slot and the
 * goods of the selected slot.
 */
public class HomeLimitBuyAdapter extends DelegateAdapter.Adapter<HomeLimitBuyAdapter.ViewHolder> {
    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.LimitBean> mLimit;
    private HomeLimitTabAdapter tabAdapter;
    private GoodsAdapter goodsAdapter = new GoodsAdapter();
    /**
     * Index into mLimit of the slot whose goods are shown; GoodsAdapter reads its list through
     * this index on every call.
     */
    private int selected;
    /**
     * Last count_down value, in seconds, that mEndTime was worked out from; a different value from
     * the data resets the end time.
     */
    private long mCountDownBase;
    /**
     * Wall-clock millisecond at which the running slot ends; 0 means not yet worked out.
     */
    private long mEndTime;

    public HomeLimitBuyAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> limit) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.mLimit = limit;
        // If several slots are flagged, the last flagged one wins; if none is, selected stays 0.
        for (int i = 0; i < limit.size(); i++) {
            if (limit.get(i).isSelect()) selected = i;
        }
        tabAdapter = new HomeLimitTabAdapter(context, limit);
        tabAdapter.setListener(new HomeLimitTabAdapter.OnTabSelectListener() {
            @Override
            public void onSelect(int position) {
                // Clear the old flag before setting the new one. The two indices can be equal, and
                // then the flag ends up true.
                mLimit.get(selected).setSelect(false);
                mLimit.get(position).setSelect(true);
                selected = position;
                tabAdapter.notifyDataSetChanged();
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_limit_buy_layout, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tabs.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        holder.tabs.setAdapter(tabAdapter);
        holder.goods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        holder.goods.setAdapter(goodsAdapter);
        // Only slot 0's count_down drives the timer. get(0) is reached only when the list is
        // non-empty, since getItemCount returns 0 otherwise.
        long countDown = mLimit.get(0).getCount_down();
        // Example: count_down 3600 bound at time t sets mEndTime to t + 3,600,000. A rebind 10 s
        // later with the same 3600 keeps that end, so the timer shows 3,590,000 ms left and does
        // not jump back to a full hour.
        if (mEndTime == 0 || countDown != mCountDownBase) {
            mCountDownBase = countDown;
            mEndTime = System.currentTimeMillis() + countDown * 1000;
        }
        // Clamped at 0 so a past end time shows zero instead of a negative value.
        holder.timer.setDownTime((int) Math.max(0, mEndTime - System.currentTimeMillis()));
        holder.timer.setDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                EventBus.getDefault().post(new TimerRefreshEvent());
            }
        });
        // The view's own start cancels any earlier tick before it begins, so starting again on
        // each bind does not stack timers.
        holder.timer.startDownTimer();
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole block is one row, and it is dropped when there are no slots.
        return mLimit.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this block inside the DelegateAdapter.
        return 70;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HomeRushTimerView timer;
        TextView more;
        RecyclerView tabs;
        RecyclerView goods;

        public ViewHolder(View itemView) {
            super(itemView);
            timer = itemView.findViewById(R.id.home_limit_timer);
            more = itemView.findViewById(R.id.home_limit_more);
            tabs = itemView.findViewById(R.id.home_limit_tabs);
            goods = itemView.findViewById(R.id.home_limit_goods);
        }
    }

    /**
     * The goods of the selected slot.
     */
    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodHolder> {

        /**
         * Read fresh on each call, so a tab change followed by notifyDataSetChanged shows the new
         * slot's goods without copying them.
         */
        private List<HomeDataBean.DataBean.LimitBean.ListBean> list() {
            return mLimit.get(selected).getList();
        }

        @Override
        public GoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_limit_buy_goods_item, parent, false);
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            return new GoodHolder(view);
        }

        @Override
        public void onBindViewHolder(GoodHolder holder, int position) {
            final HomeDataBean.DataBean.LimitBean.ListBean bean = list().get(position);
            GlideLoader.getInstance().get(mContext, bean.getFile(), holder.iv);
            holder.name.setText(bean.getGoods_name());
            // The text starts with "¥" so that MoneyUtils can shrink the sign and the decimals.
            holder.price.setText(MoneyUtils.setSalemoney("¥" + bean.getTime_limit_price(), 0.8f));
            ChangeUtils.setTextColor(holder.price);
            holder.oldPrice.setText("¥" + bean.getShop_price());
            MoneyUtils.setLine(holder.oldPrice);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, bean.getGoods_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A slot with a null goods list shows no items.
            return list() != null ? list().size() : 0;
        }

        class GoodHolder extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView name;
            TextView price;
            TextView oldPrice;

            GoodHolder(View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.home_limit_good_image);
                name = itemView.findViewById(R.id.home_limit_good_name);
                price = itemView.findViewById(R.id.home_limit_good_price);
                oldPrice = itemView.findViewById(R.id.home_limit_good_oldprice);
            }
        }
    }
}
