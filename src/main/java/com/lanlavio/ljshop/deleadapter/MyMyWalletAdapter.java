/*
 * Renders a single wallet card in a vlayout section, showing the balance, coupon, red packet and
 * points figures and sending each tile to its own screen. The state passed to the constructor
 * decides whether the figures come from info or are all zero. Every tile click goes through
 * LoginActivity.CheckLoginStartActivity and starts the target activity only from its login
 * callback.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AccountBalanceActivity;
import com.lanlavio.ljshop.activity.CouponActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.NewIntegralActivity;
import com.lanlavio.ljshop.activity.RechargeActivity;
import com.lanlavio.ljshop.activity.RedPocketActivity;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.utils.MoneyUtils;

/**
 * 我的-->我的钱包
 */
public class MyMyWalletAdapter extends DelegateAdapter.Adapter<MyMyWalletAdapter.ViewHolder> {
    /**
     * Used both to inflate the card and to start the target activities.
     */
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Read at bind time for the figures and at click time for the balance extra. Reassigning it
     * changes the figures only after a rebind, but changes the extra on the very next click.
     */
    public MineModle.MyWallet info;
    /**
     * 1 means the figures come from info; any other value shows zeros.
     */
    public int state;
    public MyMyWalletAdapter(Context context, int state,MineModle.MyWallet info) {
        this.context=context;
        this.state=state;
        this.info=info;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated without attaching to parent, then passed through the screen scaler.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_item,parent,false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each tile's first child is cast to TextView, so the layout must keep a TextView at index
        // 0 in all four tiles. Example: state 1 with usable_money "12.5" writes "12.5元"; any other
        // state writes "0元" there and "0" in the other three tiles. MoneyUtils then rewrites the
        // balance text, whichever state was chosen.
        if(state==1){
            ((TextView)holder.mMywalletLlZhye.getChildAt(0)).setText(info.usable_money+"元");
            ((TextView)holder.mMywalletLlCoupun.getChildAt(0)).setText(info.coupon);
            ((TextView)holder.mMywalletLlRedpocket.getChildAt(0)).setText(info.red_packet);
            ((TextView)holder.mMywalletLlIntegral.getChildAt(0)).setText(info.pay_points);
        }else {
            ((TextView)holder.mMywalletLlZhye.getChildAt(0)).setText("0元");
            ((TextView)holder.mMywalletLlCoupun.getChildAt(0)).setText("0");
            ((TextView)holder.mMywalletLlRedpocket.getChildAt(0)).setText("0");
            ((TextView)holder.mMywalletLlIntegral.getChildAt(0)).setText("0");
        }
        ((TextView)holder.mMywalletLlZhye.getChildAt(0)).setText(MoneyUtils.setMoneyYuan(((TextView)holder.mMywalletLlZhye.getChildAt(0)).getText().toString(),0.75f));
        holder.mMywalletLlIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen only opens from inside the callback, so a logged-out user logs in
                // first. The 200 is passed through to CheckLoginStartActivity.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String isLogin) {
                        // The isLogin string is only logged, at error level. The screen opens
                        // whatever its value.
                        Log.e("login: ",isLogin );
                        context.startActivity(new Intent(context, NewIntegralActivity.class));

                    }
                },200);
            }
        });
        // The balance screen receives usable_money as the "money" extra, read from info when the
        // tile is clicked.
        holder.mMywalletLlZhye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String isLogin) {
                        Log.e("login: ",isLogin );
                        context.startActivity(new Intent(context, AccountBalanceActivity.class).putExtra("money",info.usable_money));
                    }
                },200);
            }
        });
        holder.mMywalletLlCoupun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String isLogin) {
                        Log.e("login: ",isLogin );
                        context.startActivity(new Intent(context, CouponActivity.class));
                    }
                },200);
            }
        });
        holder.mMywalletLlRedpocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String isLogin) {
                        Log.e("login: ",isLogin );
                        context.startActivity(new Intent(context, RedPocketActivity.class));
                    }
                },200);
            }
        });
        // The recharge tile follows the same login-gated pattern and passes no extras.
        holder.recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String isLogin) {
                        Log.e("login: ",isLogin );
                        context.startActivity(new Intent(context, RechargeActivity.class));
                    }
                },200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one card, so the position argument is never read in onBindViewHolder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type for the one card.
        return 1;
    }
    /**
     * Holds the five tiles, filled by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mywallet_ll_zhye)
        LinearLayout mMywalletLlZhye;
        @BindView(R.id.mywallet_ll_coupun)
        LinearLayout mMywalletLlCoupun;
        @BindView(R.id.mywallet_ll_redpocket)
        LinearLayout mMywalletLlRedpocket;
        @BindView(R.id.mywallet_ll_integral)
        LinearLayout mMywalletLlIntegral;
        @BindView(R.id.mywallet_ll_recharge)
        LinearLayout recharge;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
