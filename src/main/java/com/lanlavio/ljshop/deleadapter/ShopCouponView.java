/*
 * Shows a row of up to four coupons from a ShopCouponItem in a vlayout section and lets a tap
 * claim one. Binding fills slot n from list entry n with two money texts, then shows or collapses
 * that slot and the divider before it. It also gives each filled slot a click listener. A tap goes
 * through LoginActivity.CheckLoginStartActivity. That call's callback passes the token and the
 * coupon's store_id and id to one shared ReceiveCouponPost and runs it. The post's callback then
 * shows the response message or a network-failure toast.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.conn.ReceiveCouponPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.CollageItem;
import com.lanlavio.ljshop.recycler.item.ShopCouponItem;
import com.lanlavio.ljshop.utils.MoneyUtils;

public class ShopCouponView extends DelegateAdapter.Adapter<ShopCouponView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private ShopCouponItem shopTitleItem;

    public ShopCouponView(Activity activity, ShopCouponItem shopTitleItem) {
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
        View viewGroup= ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_coupon_item,parent,false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every slot has its own try block, so a short or null list collapses only the slots it
        // cannot fill. A missing or non-TextView child also ends up in the catch.
        try {
            final CollageItem item=shopTitleItem.list.get(0);
            ((TextView) holder.rl.getChildAt(0)).setText(MoneyUtils.clearD(item.actual_price));
            ((TextView) holder.rl.getChildAt(1)).setText("满"+MoneyUtils.clearD(item.price)+"元使用");
            // Visibility is set on each bind in both branches, so a reused holder never keeps the
            // state of an earlier bind.
            holder.rl.setVisibility(View.VISIBLE);
            getCoupon(holder.rl, item);
        } catch (Exception e){
            // The first slot has no divider before it, so only its layout collapses.
            holder.rl.setVisibility(View.GONE);
        }
        try {
            final CollageItem item=shopTitleItem.list.get(1);
            ((TextView) holder.r2.getChildAt(0)).setText(MoneyUtils.clearD(item.actual_price));
            ((TextView) holder.r2.getChildAt(1)).setText("满"+MoneyUtils.clearD(item.price)+"元使用");
            holder.r2.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            getCoupon(holder.r2, item);
        } catch (Exception e){
            // GONE removes the slot and its leading divider from the layout. For example, a list
            // of two coupons shows rl, line1 and r2, and collapses r3, line2, r4 and line3.
            holder.r2.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        }
        try {
            final CollageItem item=shopTitleItem.list.get(2);
            ((TextView) holder.r3.getChildAt(0)).setText(MoneyUtils.clearD(item.actual_price));
            ((TextView) holder.r3.getChildAt(1)).setText("满"+MoneyUtils.clearD(item.price)+"元使用");
            holder.r3.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
            getCoupon(holder.r3, item);
        } catch (Exception e){
            holder.r3.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);
        }
        try {
            final CollageItem item=shopTitleItem.list.get(3);
            ((TextView) holder.r4.getChildAt(0)).setText(MoneyUtils.clearD(item.actual_price));
            ((TextView) holder.r4.getChildAt(1)).setText("满"+MoneyUtils.clearD(item.price)+"元使用");
            holder.r4.setVisibility(View.VISIBLE);
            holder.line3.setVisibility(View.VISIBLE);
            getCoupon(holder.r4, item);
        } catch (Exception e){
            holder.r4.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);
        }
    }

    /**
     * Only attaches the click listener; nothing is requested until the user taps and the login
     * check calls back.
     */
    private void getCoupon(RelativeLayout layout,final CollageItem coupon) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The token and both ids must be set before execute, because the single
                        // shared post object carries them; each tap overwrites what the previous
                        // tap set.
                        receiveCouponPost.refreshToken(token);
                        receiveCouponPost.store_id=coupon.store_id;
                        receiveCouponPost.coupon_id=coupon.id;
                        receiveCouponPost.execute();
                    }
                },200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per adapter; the list size only decides how many slots are visible.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_coupon_rl1) RelativeLayout rl;
        @BindView(R.id.shop_coupon_line1) View line1;
        @BindView(R.id.shop_coupon_rl2) RelativeLayout r2;
        @BindView(R.id.shop_coupon_line2) View line2;
        @BindView(R.id.shop_coupon_rl3) RelativeLayout r3;
        @BindView(R.id.shop_coupon_line3) View line3;
        @BindView(R.id.shop_coupon_rl4) RelativeLayout r4;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Created once per adapter by a field initializer, before the constructor body runs, and
     * reused for every coupon tap.
     */
    private ReceiveCouponPost receiveCouponPost=new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Shows the message field of the returned Info; the toast string passed in is not
            // used.
            ToastUtils.showShort(info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("网络连接失败");
        }
    });
}
