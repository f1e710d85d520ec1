/*
 * Shows the order-total header of the profit screen as one row. The row holds the total order
 * count, the accumulated income, and an image that posts a ProfitMonth event on the default
 * EventBus when tapped. The row is inflated from profit_order_title and passed through
 * ScaleScreenHelperFactory's loadViewGroup.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.ProfitMonth;
import com.lanlavio.ljshop.recycler.item.ProfitOrderItem;

import org.greenrobot.eventbus.EventBus;

public class ProfitOrderView extends DelegateAdapter.Adapter<ProfitOrderView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Holds the ProfitOrderItem shown in the row.
     */
    private ProfitOrderItem profitTitleItem;


    public ProfitOrderView(Activity activity,ProfitOrderItem profitTitleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profitTitleItem=profitTitleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)  LayoutInflater.from(activity).inflate(R.layout.profit_order_title,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // order_all and money are appended to fixed labels as-is, so a null value shows as "null".
        holder.order.setText("订单总量: "+profitTitleItem.order_all);
        holder.money.setText("累计收益: "+profitTitleItem.money);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap posts a fresh ProfitMonth to whichever subscribers are registered on
                // the default bus at that moment. This adapter does not handle the event itself.
                EventBus.getDefault().post(new ProfitMonth());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant 0 for this section's single row.
        return 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_order_prorec_order)
        TextView order;
        @BindView(R.id.item_order_prorec_monry)
        TextView money;
        @BindView(R.id.item_order_prorec_rl)
        ImageView rl;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
