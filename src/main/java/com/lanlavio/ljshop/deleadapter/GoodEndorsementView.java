/*
 * Binds a single row showing an income text and an action button whose label and tap depend on
 * login and binding state. onBindViewHolder first fills both income views from distri_money. It
 * then picks which of two layouts, all or center, is visible from is_distributor and
 * distribution_accumulative. Finally it wires the button from the stored token and
 * distribution_id. A tap either opens SpokespersonActivity, posts ScrollProgress(7), or goes
 * through the LoginActivity check, which posts a new GoodTitleItem on login.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.SpokespersonActivity;
import com.lanlavio.ljshop.eventbus.ScrollProgress;
import com.lanlavio.ljshop.recycler.item.GoodEndormengItem;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import org.greenrobot.eventbus.EventBus;

public class GoodEndorsementView extends DelegateAdapter.Adapter<GoodEndorsementView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodEndormengItem titleItem;

    /**
     * The item is kept by reference and read on each bind, so changes to its fields show on the
     * next bind.
     */
    public GoodEndorsementView(Activity activity, GoodEndormengItem titleItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_endormeng, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text is a six-character prefix, then the amount, then one trailing character. The 6
        // and 1 passed to MoneyUtils.setMiddleRedColor equal those lengths. Changing the wording
        // means keeping these counts in step.
        holder.mGoodTitleEndProfit.setText(MoneyUtils.setMiddleRedColor(activity, "推广最高收益" + titleItem.distri_money + "元", 6, 1, R.color.s20));
        holder.profit2.setText(MoneyUtils.setMiddleRedColor(activity, "推广最高收益" + titleItem.distri_money + "元", 6, 1, R.color.s20));
        ChangeUtils.setTextColor(holder.mGoodTitleEndProfit);
        ChangeUtils.setTextColor(holder.profit2);
        // Both layouts are hidden first so a recycled holder does not keep an old state. Each
        // branch below then shows exactly one.
        holder.all.setVisibility(View.GONE);
        holder.center.setVisibility(View.GONE);
        // is_distributor is checked first, so with "1" distribution_accumulative is never read.
        // Example: is_distributor "0", distribution_accumulative "1" and price 99 puts 99 into the
        // threshold text and shows the all layout. A null is_distributor throws, as does a null
        // distribution_accumulative once the first test fails.
        if (titleItem.is_distributor.equals("1")) {//全部可代言
            holder.mGoodTitleEndMmoney.setText("购买此商品即可代言");
            holder.all.setVisibility(View.VISIBLE);
            holder.center.setVisibility(View.GONE);
        } else if (titleItem.distribution_accumulative.equals("1")) {//满足条件代言
            holder.mGoodTitleEndMmoney.setText("下单满" + titleItem.distribution_accumulative_price + "元即可代言");
            holder.all.setVisibility(View.VISIBLE);
            holder.center.setVisibility(View.GONE);
        } else {
            holder.center.setVisibility(View.VISIBLE);
            holder.all.setVisibility(View.GONE);
        }

        // A non-empty stored token counts as logged in. An empty or null token takes the login
        // branch.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            // Example: logged in with an empty distribution_id gives the R.string.wydy label and
            // opens SpokespersonActivity. Any non-empty id gives R.string.wytg and posts
            // ScrollProgress(7). The button's first child must be a TextView.
            if (TextUtils.isEmpty(titleItem.distribution_id)) {
                //没有绑定成为代言人
                ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wydy));
                holder.mGoodTitleEndWytg.setOnClickListener(v -> activity.startActivity(new Intent(activity, SpokespersonActivity.class)));
            } else {
                //绑定成为代言人
                ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wytg));
                holder.mGoodTitleEndWytg.setOnClickListener(v -> EventBus.getDefault().post(new ScrollProgress(7)));

            }
        } else {//未登陆
            ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wydy));
            // Not logged in: the tap goes through LoginActivity.CheckLoginStartActivity with 200.
            // On login the callback posts an empty GoodTitleItem over EventBus.
            holder.mGoodTitleEndWytg.setOnClickListener(v -> LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String token) {
                    EventBus.getDefault().post(new GoodTitleItem());
                }
            }, 200));
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 12 keeps this holder apart from the 4, 7 and 6 used by the sibling adapters.
        return 12;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_title_end_profit)
        TextView mGoodTitleEndProfit;
        @BindView(R.id.good_title_end_mmoney)
        TextView mGoodTitleEndMmoney;
        @BindView(R.id.good_title_end_wytg)
        LinearLayout mGoodTitleEndWytg;
        @BindView(R.id.good_title_end_all)
        RelativeLayout all;
        @BindView(R.id.good_title_end_profit2)
        TextView profit2;
        @BindView(R.id.good_title_end_center)
        RelativeLayout center;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
