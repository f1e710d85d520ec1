/*
 * Fills one goods row on the order confirmation screen from an OrderGoodItem: the title, the
 * attribute text, the quantity as "x" plus the count, a formatted price with a currency symbol,
 * and a thumbnail loaded through GlideLoader. Items flagged isCar also get a quantity stepper.
 * Each stepper callback changes the item's number in place and posts a ConfirmOrderChange carrying
 * that same item on the default EventBus, so listeners can recompute the order from the mutated
 * item.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.CarGoodViewHolder;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.view.ConfirmOrderCalculateView;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情下的商品视图
 */
public class OrderGoodView extends CarGoodViewHolder<OrderGoodItem> {

    @BindView(R.id.car_order_good_image)
    ImageView image;
    @BindView(R.id.car_order_good_name)
    TextView name;
    @BindView(R.id.car_order_good_attr)
    TextView attr;
    @BindView(R.id.car_order_good_price)
    TextView price;
    @BindView(R.id.car_order_good_number)
    TextView number;
    @BindView(R.id.confirm_order_culate)
    ConfirmOrderCalculateView calculateView;
    /**
     * Wraps the quantity stepper and is made visible only in the isCar branch of load.
     */
    @BindView(R.id.confirm_order_cu)
    LinearLayout ca;

    public OrderGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_good;
    }

    @Override
    public void load(final Context context, final AppCarAdapter adapter, final OrderGoodItem orderGoodItem, boolean isLayoutChange) {
        name.setText(orderGoodItem.title);
        // An attr that is null, the literal text "null" or an empty string all show as an empty
        // label, so a missing attribute never prints as the word null.
        String attrs ="";
        if(orderGoodItem.attr!=null && !orderGoodItem.attr.equals("null") &&!orderGoodItem.attr.equals("")){
            attrs = orderGoodItem.attr;
        }
        attr.setText(attrs);
        number.setText("x" + orderGoodItem.number);
        // The price goes through Float.valueOf and UtilFormat.formatPrice, gets a "¥" prefix, and
        // is then passed to MoneyUtils.setMoneyAndSymbol for display.
        price.setText(MoneyUtils.setMoneyAndSymbol("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderGoodItem.price))));
        GlideLoader.getInstance().get(context, orderGoodItem.thumb_img, image);
        ChangeUtils.setTextColor(price);
        if (orderGoodItem.isCar) {
            ca.setVisibility(View.VISIBLE);
            // The stepper is seeded with the current count as text before its callback is
            // attached.
            calculateView.setNumber(orderGoodItem.number + "");
            // A fresh callback is attached on every load so it closes over the item bound now, not
            // an item this reused holder showed earlier.
            calculateView.setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {
                @Override
                public void addNum(int stock) {
                    // Incrementing mutates the shared item directly; the event only signals that
                    // the item changed and carries no delta.
                    orderGoodItem.number++;
                    ConfirmOrderChange confirmOrderchange = new ConfirmOrderChange();
                    confirmOrderchange.orderGoodItem = orderGoodItem;
                    EventBus.getDefault().post(confirmOrderchange);
                }

                @Override
                public void delNum(int stock) {
                    // When the stepper reports 1, both the decrement and the event are skipped.
                    // For example, a value of 3 lowers number by one, while a value of 1 leaves
                    // everything as it was.
                    if (stock != 1) {
                        orderGoodItem.number--;
                        ConfirmOrderChange confirmOrderchange = new ConfirmOrderChange();
                        confirmOrderchange.orderGoodItem = orderGoodItem;
                        EventBus.getDefault().post(confirmOrderchange);
                    }

                }

                @Override
                public void setNum(int num) {
                    // The count is overwritten with whatever value the stepper passes, and no
                    // bound is checked here.
                    orderGoodItem.number = num;
                    ConfirmOrderChange confirmOrderchange = new ConfirmOrderChange();
                    confirmOrderchange.orderGoodItem = orderGoodItem;
                    EventBus.getDefault().post(confirmOrderchange);
                }
            });
        }
    }
}
