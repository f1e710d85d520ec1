/*
 * Shows the order's overall payment method in the second child of the type row. A single shop
 * shows its own payType. Several shops are combined into online payment, cash on delivery, or
 * both. The row is made visible only after its text has been set.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;

/**
 * 订单详情下的选择付款方式视图
 */
public class OrderPayTypeView extends ViewHolder<ShopPayTypeItem> {

    @BindView(R.id.car_order_shop_type)
    RelativeLayout type;

    public OrderPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.orderconfirm_pay_type;
    }

    /**
     * With exactly one shop, any payType other than "1" is shown as cash on delivery.
     */
    @Override
    public void load(int index, ShopPayTypeItem shopPayTypeItem) {
        //支付的方式
        if (shopPayTypeItem.list.size() == 1) {
            ((TextView) type.getChildAt(1)).setText(shopPayTypeItem.list.get(0).payType.equals("1") ? "在线支付" : "货到付款");
        } else {
            //每个店铺的支付方式：1为在线支付，2为货到付款；累加后与店铺数比较，得出整体的支付方式
            int y[] = {0, 0};
            for (int i = 0; i < shopPayTypeItem.list.size(); i++) {
                // Integer.parseInt throws NumberFormatException for a payType that is not an
                // integer string.
                y[0] += Integer.parseInt(shopPayTypeItem.list.get(i).payType);
                y[1] += 1;
            }
            // Worked case: codes 1, 2, 1 give a sum of 4 and a count of 3, which matches neither 3
            // nor 6, so both methods are shown. All-1 lists give a sum equal to the count, and
            // all-2 lists give twice the count. An empty list leaves both values at 0 and
            // therefore shows online payment.
            if (y[0] == y[1]) {
                ((TextView) type.getChildAt(1)).setText("在线支付");
            } else if (y[0] == y[1] * 2) {
                ((TextView) type.getChildAt(1)).setText("货到付款");
            } else {
                ((TextView) type.getChildAt(1)).setText("在线支付" + " + " + "货到付款");

            }
            Log.e("onItemList: ", "y[0]" + y[0] + "y[1]" + y[1]);
        }
        type.setVisibility(View.VISIBLE);
    }
}
