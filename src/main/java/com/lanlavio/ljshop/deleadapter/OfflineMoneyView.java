/*
 * Adds one row to a vlayout DelegateAdapter that shows the single_price of the first
 * MyOrderGoodItem in the given list. The row is inflated, passed through the screen-scaling helper
 * and bound through a ViewHolder whose only view is the tv text. Later items in the list are never
 * shown.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;

import java.util.List;

public class OfflineMoneyView extends DelegateAdapter.Adapter<OfflineMoneyView.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * The list must hold at least one item by the time the row is bound, because binding reads
     * element 0 whatever the position.
     */
    private List<MyOrderGoodItem> mList;

    /**
     * The Activity is kept only as the Context used for inflation.
     */
    public OfflineMoneyView(Activity activity, List<MyOrderGoodItem> Goodlist) {
        mContext = activity;
        this.mList = Goodlist;
        this.helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public OfflineMoneyView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.order_offline_money_view_layout, parent, false);

        return new OfflineMoneyView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public void onBindViewHolder(OfflineMoneyView.ViewHolder holder, int position) {
        holder.tv.setText(mList.get(0).single_price);
    }

    @Override
    public int getItemCount() {
        // The count stays at one row whether the list holds several goods or one.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
