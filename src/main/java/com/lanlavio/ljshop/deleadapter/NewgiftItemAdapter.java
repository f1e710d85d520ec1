/*
 * Shows one row for each gift bag bean in the list given at construction, stacked by a
 * LinearLayoutHelper inside a vlayout DelegateAdapter. Binding a row sets the goods name and loads
 * the picture through GlideLoader. It also formats the gift bag price and the shop price with a ¥
 * prefix. Taps on the buy label and on the whole row both go to the same OnCustomListen callback.
 * The callback receives only the position, so the listener has to resolve the bean from that
 * index.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.listener.OnCustomListen;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

public class NewgiftItemAdapter extends DelegateAdapter.Adapter<NewgiftItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is package-visible and may be null; both click handlers check it before calling.
     */
    OnCustomListen onCustomListen;
    private LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.GiftBagListBean> list;


    public NewgiftItemAdapter(Context context, List<HomeDataBean.DataBean.GiftBagListBean> list, OnCustomListen onCustomListen) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.onCustomListen = onCustomListen;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public NewgiftItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The scaling helper is applied to v and its return value is discarded; the holder wraps v
        // itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_newgift_list_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NewgiftItemAdapter.ViewHolder holder, final int position) {
        final HomeDataBean.DataBean.GiftBagListBean item = list.get(position);
        holder.newgiftListTitle.setText(item.getGoods_name());
        GlideLoader.getInstance().get(mContext, item.getFile(), holder.newgiftListPic);
        // The current price is built as ¥ plus time_gift_bag_price; for example, 9.9 gives "¥9.9".
        // That string goes through MoneyUtils.setSymbol with 0.7f before it is shown.
        holder.yszqListMoney.setText(MoneyUtils.setSymbol(new StringBuffer("¥").append(item.time_gift_bag_price).toString(), 0.7f));
        // The shop price gets the same ¥ prefix but no setSymbol call, and MoneyUtils.setLine is
        // then applied to its view.
        holder.yszqListOldmoney.setText(new StringBuffer("¥").append(item.getShop_price()).toString());
        MoneyUtils.setLine(holder.yszqListOldmoney);
        // Both listeners send the same arguments: the position captured at bind time, the string
        // "0" and null. The listener therefore cannot tell a buy tap from a row tap.
        holder.yszqListBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomListen != null) {
                    onCustomListen.setListen(position, "0", null);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomListen != null) {
                    onCustomListen.setListen(position, "0", null);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed view type 59 and uses the same layout.
        return 59;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newgift_list_pic)
        ImageView newgiftListPic;
        @BindView(R.id.newgift_list_title)
        TextView newgiftListTitle;
        @BindView(R.id.newgift_list_money)
        TextView yszqListMoney;
        @BindView(R.id.newgift_list_oldmoney)
        TextView yszqListOldmoney;
        @BindView(R.id.newgift_list_buy)
        TextView yszqListBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
