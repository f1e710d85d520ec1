/*
 * Shows one logistics detail row in a vlayout DelegateAdapter list. The picture, title and price
 * come from the LogisticsDetailInfo's logisticsGoodItem, and a status line comes from its
 * logisticsStatusItem. The constructor stores the activity, info, pool and type string.
 * onCreateViewHolder inflates item_loginstics_detail. onBindViewHolder loads the thumbnail through
 * GlideLoader, fills the texts, hides the price when type is "draw", and turns the status code
 * into a label through setState.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.LogisticsDetailInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LogisticsDetailInfo wntjItem;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter adapter;
    private String type;

    /**
     * type must be non-null, since onBindViewHolder calls equals on it.
     */
    public LogisticsDetailsAdapter(Activity mContext, LogisticsDetailInfo wntjItem, RecyclerView.RecycledViewPool viewPool, String type) {
        this.activity = mContext;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.viewPool = viewPool;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public LogisticsDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_loginstics_detail, parent, false));
        LogisticsDetailsAdapter.ViewHolder viewholder = new LogisticsDetailsAdapter.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(LogisticsDetailsAdapter.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, wntjItem.logisticsGoodItem.thumb, holder.pic);
        holder.name.setText(wntjItem.logisticsGoodItem.title);
        holder.money.setText(wntjItem.logisticsGoodItem.price);
        ChangeUtils.setTextColor(holder.money);
        // Any type other than exactly "draw", including "", leaves the price visible. Visibility
        // is set in both cases so a reused holder never keeps an earlier state.
        holder.money.setVisibility(type.equals("draw") ? View.GONE : View.VISIBLE);

        // The fixed prefix is always shown; an unknown code maps to "", so only the prefix
        // appears.
        holder.status_1.setText("物流状态:" + setState(wntjItem.logisticsStatusItem.state));
        ChangeUtils.setImageColor(holder.iv_bg);
    }

    /**
     * Maps the codes "0" through "7" to fixed labels, and anything else, such as "8" or "", to an
     * empty string. A null state makes the string switch throw NullPointerException.
     */
    private String setState(String state) {
        switch (state) {
            case "0":
                return "运输中";
            case "1":
                return "已揽收";
            case "2":
                return "疑难";
            case "3":
                return "已签收";
            case "4":
                return "退签";
            case "5":
                return "同城派送中";
            case "6":
                return "退回";
            case "7":
                return "转单";
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 7 for the single row, the same value LiftingConView returns.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_good_pic)
        ImageView pic;
        @BindView(R.id.logistics_good_name)
        TextView name;
        @BindView(R.id.logistics_good_money)
        TextView money;
        @BindView(R.id.logistics_status_1)
        TextView status_1;
        @BindView(R.id.logistics_status_2)
        TextView status_2;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
