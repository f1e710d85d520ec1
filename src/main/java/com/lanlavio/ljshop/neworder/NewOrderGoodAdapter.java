/*
 * Shows one row per goods entry of the shared NewOrderInfo in a vlayout section, with the title,
 * attribute text, quantity, formatted price and thumbnail. For cart items, a quantity stepper is
 * made visible. Its callbacks change the entry's number in place and post a ConfirmOrderChange on
 * the default EventBus carrying that same entry, which leaves any recalculation to subscribers.
 */
package com.lanlavio.ljshop.neworder;

import android.content.Context;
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
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.view.ConfirmOrderCalculateView;

import org.greenrobot.eventbus.EventBus;

public class NewOrderGoodAdapter extends DelegateAdapter.Adapter<NewOrderGoodAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    public NewOrderInfo info;

    public NewOrderGoodAdapter(Context context, NewOrderInfo info) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into info.orderGoodItem, matching getItemCount.
        OrderGoodItem orderGoodItem = info.orderGoodItem.get(position);
        holder.name.setText(orderGoodItem.title);
        // A null attr, the literal string "null" or an empty string all show as blank text.
        holder.attr.setText(orderGoodItem.attr == null || orderGoodItem.attr.equals("null") || orderGoodItem.attr.equals("") ? "" : orderGoodItem.attr);
        holder.number.setText("x" + orderGoodItem.number);
        // The price is formatted, prefixed with ¥ and then passed through MoneyUtils before
        // display.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + UtilFormat.getInstance().formatPrice(orderGoodItem.price)));
        GlideLoader.getInstance().get(context, orderGoodItem.thumb_img, holder.image);
        ChangeUtils.setTextColor(holder.price);
        // The stepper block is made visible and wired up only when isCar is true.
        if (orderGoodItem.isCar) {
            holder.ca.setVisibility(View.VISIBLE);
            holder
                    .calculateView.setNumber(orderGoodItem.number + "");
            // Each callback captures the item at bind time, so rebinding a holder to another
            // position replaces this callback with one for the new item.
            holder.calculateView.setOnCalculateCallBack(
                            new ConfirmOrderCalculateView.OnCalculateCallBack() {
                                @Override
                                public void addNum(int number) {
                                    orderGoodItem.number++;
                                    ConfirmOrderChange change = new ConfirmOrderChange();
                                    change.orderGoodItem = orderGoodItem;
                                    EventBus.getDefault().post(change);


                                }

                                @Override
                                public void delNum(int number) {
                                    // When the view reports 1, nothing changes and no event is
                                    // posted; otherwise the model drops by one, so for example 2
                                    // becomes 1.
                                    if (number != 1) {
                                        orderGoodItem.number--;
                                        ConfirmOrderChange change = new ConfirmOrderChange();
                                        change.orderGoodItem = orderGoodItem;
                                        EventBus.getDefault().post(change);
                                    }

                                }

                                @Override
                                public void setNum(int number) {
                                    // A typed quantity replaces the model value as given, with no
                                    // lower bound applied here.
                                    orderGoodItem.number = number;
                                    ConfirmOrderChange change = new ConfirmOrderChange();
                                    change.orderGoodItem = orderGoodItem;
                                    EventBus.getDefault().post(change);

                                }


                            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return info.orderGoodItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_order_good_image)
        ImageView image;
        @BindView(R.id.car_order_good_name)
        TextView name;
        @BindView(R.id.car_order_good_attr)
        TextView attr;
        @BindView(R.id.car_order_good_number)
        TextView number;
        @BindView(R.id.car_order_good_price)
        TextView price;
        @BindView(R.id.confirm_order_culate)
        ConfirmOrderCalculateView calculateView;
        @BindView(R.id.confirm_order_cu)
        LinearLayout ca;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share view type 2.
        return 2;
    }

}
