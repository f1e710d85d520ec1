/*
 * Shows one monthly profit header row: the month number with a suffix and the amount for that
 * month. onCreateViewHolder inflates profit_recoverd_title through ScaleScreenHelperFactory.
 * onBindViewHolder reads the ProfitTitleItem kept by the constructor.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ProfitTitleItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

public class ProfitTitleView extends DelegateAdapter.Adapter<ProfitTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private ProfitTitleItem profitTitleItem;

    public ProfitTitleView(Activity activity,ProfitTitleItem profitTitleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profitTitleItem=profitTitleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper(){
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)  LayoutInflater.from(activity).inflate(R.layout.profit_recoverd_title,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position){
        holder.money.setText(profitTitleItem.money);
        // type must not be null. The value "1" gives the prefix "预估¥" with 2; any other value
        // gives "+¥" with 1. This is the reverse of ProfitConView, where "0" picks the "预估¥"
        // prefix.
        if (profitTitleItem.type.equals("1")){
            holder.money.setText(MoneyUtils.setTextBefore("预估¥"+profitTitleItem.money,0.8f,2));
        }else {
            holder.money.setText(MoneyUtils.setTextBefore("+¥"+profitTitleItem.money,0.8f,1));
        }
        // month is appended as-is before "月".
        holder.month.setText(profitTitleItem.month+"月");
        // Runs after the final setText, so it applies to the formatted amount.
        ChangeUtils.setTextColor(holder.money);
    }

    @Override
    public int getItemCount(){
        return 1;
    }

    @Override
    public int getItemViewType(int position){
        // A constant 1 for this section's single row, the same value PrivateStoreView returns.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_prorec_month)
        TextView month;
        @BindView(R.id.item_prorec_monry)
        TextView money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
