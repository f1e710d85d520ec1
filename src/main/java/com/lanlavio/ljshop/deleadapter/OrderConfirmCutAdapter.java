/*
 * Adds one orderconfirm_cut row to a vlayout DelegateAdapter chain with a linear layout helper.
 * The holder binds its money TextView through ButterKnife. Each bind only hands that view to
 * ChangeUtils.setTextColor and sets no amount text, so the text shown comes from the layout.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class OrderConfirmCutAdapter extends DelegateAdapter.Adapter<OrderConfirmCutAdapter.ViewHolder> {

    public Context context;

    private LinearLayoutHelper layoutHelper;


    public OrderConfirmCutAdapter(Context context){
        this.context=context;
        layoutHelper=new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmCutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderConfirmCutAdapter.ViewHolder holder = new OrderConfirmCutAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_cut,parent,false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // This runs on every bind, so the ChangeUtils styling is applied again whenever the row is
        // recycled or refreshed.
        ChangeUtils.setTextColor(holder.mOrderconfirmCutMoney);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderconfirm_cut_money)
        TextView mOrderconfirmCutMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mOrderconfirmCutMoney through the matching ViewBinding class,
            // which throws if the view is missing.
            ButterKnife.bind(this,itemView);
        }

    }
}
