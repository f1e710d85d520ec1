/*
 * Shows a single coupon card in a vlayout delegate list with image, title, amount, threshold and a
 * countdown. onBindViewHolder fills the views from couponTwoItem.couponItem, then starts
 * CountDownService. In the service callback it starts a countdown keyed by the coupon id and gives
 * the row's CountDownRushView that same key. A timer-state callback posts Refresh(0) on the
 * EventBus whenever it reports true. The adapter reports one item of view type 2.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.service.CountDownService;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.Refresh;
import com.lanlavio.ljshop.recycler.item.CouponTwoItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.CountDownRushView;

import org.greenrobot.eventbus.EventBus;

public class CouponTwoView extends DelegateAdapter.Adapter<CouponTwoView.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    private CouponTwoItem couponTwoItem;

    public CouponTwoView(Activity context, CouponTwoItem couponTwoItem) {
        super();
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.couponTwoItem = couponTwoItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CouponTwoView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn2, parent, false)));
    }

    /**
     * Child 0 of money shows ¥ plus actual_price and child 1 shows 满 price 使用, so price 50 and
     * actual_price 10 give ¥10 and 满50使用. The layout must keep two TextViews in that order.
     */
    @Override
    public void onBindViewHolder(final CouponTwoView.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, couponTwoItem.couponItem.file, holder.pic, R.mipmap.coupon_icon);
        holder.title.setText(couponTwoItem.couponItem.title);
        ((TextView) holder.money.getChildAt(0)).setText("¥" + couponTwoItem.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText("满" + couponTwoItem.couponItem.price + "使用");
        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? holder.money.getChildAt(1).getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        // Child 1's background above is the saved main color, or the main_color resource when none
        // is saved, and its mutated drawable gets alpha 30 of 255 so the tint stays faint on this
        // view only.
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(1)));
        ChangeUtils.setTextColor(holder.tvhs);
        ChangeUtils.setViewColor(holder.tx);

        // The countdown and tag are set only once the service calls back, after this bind returns,
        // which is why holder is final.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService countDownService) {
                // countDown and setTimerTag must use the same key; coupon_id 7 gives couponget7
                // for both.
                countDownService.countDown("couponget" + couponTwoItem.couponItem.coupon_id, couponTwoItem.couponItem.distance_start_time);
                holder.countDownRushView.setTimerTag("couponget" + couponTwoItem.couponItem.coupon_id);

                // This state callback is registered under the key -1, not under the coupon's key,
                // and once more on every bind.
                countDownService.addDownTimerStateCallBack("-1", new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean b) throws Exception {
                        if (b)
                            EventBus.getDefault().post(new Refresh(0));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item2_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item2_txrs)
        TextView number;
        @BindView(R.id.get_coupon_item2_title)
        TextView title;
        @BindView(R.id.get_coupon_item2_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item2_tx)
        TextView tx;
        @BindView(R.id.get_coupon_item2_tvhs)
        TextView tvhs;
        @BindView(R.id.get_coupon_item2_time)
        CountDownRushView countDownRushView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
