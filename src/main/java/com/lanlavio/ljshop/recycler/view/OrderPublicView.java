/*
 * Binds the order summary row: coupon and red-packet deductions, the order total, and freight and
 * discount amounts. Rows are hidden by global switches and by order_type. Two click handlers open
 * coupon and red-packet pickers. Each picker's onComplete writes the choices back into the same
 * OrderPublicItem (list, id string and total amount), calls notifyDataSetChanged so load runs
 * again with the new amounts, and then posts a ConfirmOrderChange carrying the item on EventBus.
 * That item object is the state shared between load, the dialogs and the event listeners.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.ConfirmOrderCouponDialog;
import com.lanlavio.ljshop.dialog.ConfirmOrderPocketDialog;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;
import com.lanlavio.ljshop.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情下的全局公共视图
 */
public class OrderPublicView extends ViewHolder<OrderPublicItem> {

    @BindView(R.id.public_bottom_coupomn_and_pocket)
    LinearLayout couponAndPocket;
    @BindView(R.id.public_bottom_minmoney)
    RelativeLayout minmoney;
    @BindView(R.id.public_bottom_pocket)
    RelativeLayout pocket;
    @BindView(R.id.public_bottom_allmoney)
    TextView allmoney;
    @BindView(R.id.public_bottom_fright)
    LinearLayout fright;
    @BindView(R.id.public_bottom_coupon)
    LinearLayout coupon;
    @BindView(R.id.public_bottom_redpocket)
    LinearLayout redpocket;
    @BindView(R.id.public_bottom_discount)
    LinearLayout discount;
    /**
     * Holds the most recent coupon dialog; each click on the coupon row builds a new one from the
     * item's current list.
     */
    public ConfirmOrderCouponDialog dialog;
    /**
     * Holds the most recent red-packet dialog, replaced on each click on the packet row.
     */
    public ConfirmOrderPocketDialog redpocketDialog;

    public OrderPublicView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_public;
    }

    /**
     * Every amount row shows its value in the child at index 1, so each layout must keep the value
     * TextView at that position. Amounts pass through Float.valueOf and UtilFormat.formatPrice
     * before the "¥", "-¥" or "减…元" wrapper is added.
     */
    @Override
    public void load(int index, final OrderPublicItem orderBottomItem) {
        //优惠券
        ((TextView) minmoney.getChildAt(1)).setText("减"+UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.coupon))+ "元");
        //红包
        ((TextView) pocket.getChildAt(1)).setText("减"+UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.redpocket)) + "元");
        //订单总金额
        allmoney.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.total)));

        String orderpayType= orderBottomItem.orderPublicaddress.orderpayType;
        // Freight is shown only when the address's orderpayType is "2". Calling equals on the
        // constant sends a null orderpayType to the hidden branch.
        if("2".equals(orderpayType)){
            fright.setVisibility(View.VISIBLE);
            //运费
            ((TextView) fright.getChildAt(1)).setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.fright)));

        }else{
            // The row is hidden explicitly because holders are reused, and an earlier bind may
            // have shown it.
            fright.setVisibility(View.GONE);

        }

        //优惠券金额
        ((TextView) coupon.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.coupon)));
        //红包金额
        ((TextView) redpocket.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.redpocket)));

        //折扣金额
        ((TextView) discount.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.discount_price)));

        //优惠券开关
        if (BaseApplication.swichInfo.is_coupon.equals("1")) {
            // A switch value of "1" shows both the coupon picker row and the coupon amount row;
            // any other value hides both.
            minmoney.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);

        } else {
            minmoney.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);

        }
        //红包开关
        if (BaseApplication.swichInfo.is_red_packet.equals("1")) {
            pocket.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.VISIBLE);
        } else {
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);

        }

        // This block runs after the switches and overrides coupon and redpocket. For order_type
        // "1" or "5" they become visible even if a switch hid them: for example, is_coupon "0"
        // with order_type "1" leaves minmoney hidden but coupon shown. Any other order type hides
        // couponAndPocket, coupon, redpocket and discount.
        if ("1".equals(orderBottomItem.order_type) || "5".equals(orderBottomItem.order_type)) {
            couponAndPocket.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.VISIBLE);
            discount.setVisibility(View.VISIBLE);
        } else {
            couponAndPocket.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }

        // Listeners are set again on every load so the anonymous classes capture the item bound
        // now.
        minmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开优惠券列表
                if (orderBottomItem.couponList.size() > 0) {
                    // The picker opens only when couponList has entries; an empty list shows a
                    // toast instead.
                    dialog = new ConfirmOrderCouponDialog(context, orderBottomItem.couponList) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> couponList) {
                            if (couponList == null)
                                return;
                            // A null result leaves the item untouched. Otherwise the returned list
                            // replaces the old one, and both id strings are reset before being
                            // rebuilt from the chosen entries.
                            orderBottomItem.couponList = couponList;
                            orderBottomItem.couponId = "";
                            orderBottomItem.shopCouponId = "";
                            // The float accumulator keeps fractional amounts. For example, 5.5
                            // + 3.5 gives 9.
                            float y = 0;
                            for (int i = 0; i < orderBottomItem.couponList.size(); i++) {
                                if (orderBottomItem.couponList.get(i).isChoose) {
                                    y += Float.valueOf(orderBottomItem.couponList.get(i).actual_price);
                                    // Coupons whose state is "store" are added to shopCouponId and
                                    // all others to couponId, each id followed by a comma.
                                    if ("store".equals(orderBottomItem.couponList.get(i).state)) {
                                        orderBottomItem.shopCouponId += orderBottomItem.couponList.get(i).coupon_id + ",";
                                    } else {
                                        orderBottomItem.couponId += orderBottomItem.couponList.get(i).coupon_id + ",";

                                    }
                                }
                            }
                            // The trailing comma is dropped, so ids 12 and 15 become "12,15"; an
                            // empty string is left as it is.
                            if (!TextUtil.isNull(orderBottomItem.shopCouponId)) {
                                orderBottomItem.shopCouponId = orderBottomItem.shopCouponId.substring(0, orderBottomItem.shopCouponId.length() - 1);
                            }
                            if (!TextUtil.isNull(orderBottomItem.couponId)) {
                                orderBottomItem.couponId = orderBottomItem.couponId.substring(0, orderBottomItem.couponId.length() - 1);

                            }

                            // The coupon amount becomes the sum of the chosen actual_price values,
                            // or 0 when none is chosen.
                            orderBottomItem.coupon = y;
                            // Refreshing the adapter reruns load, so the deduction labels show the
                            // new amount before listeners hear of the change.
                            OrderPublicView.this.adapter.notifyDataSetChanged();
                            ConfirmOrderChange confirmOrderchange = new ConfirmOrderChange();
                            confirmOrderchange.orderPublicItem = orderBottomItem;
                            EventBus.getDefault().post(confirmOrderchange);
                        }
                    };
                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无可用优惠券");
                }


            }
        });

        pocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开红包列表
                if (orderBottomItem.pocketList.size() > 0) {
                    // The packet picker follows the same pattern: it opens only for a non-empty
                    // pocketList, a null result is ignored, and pocketId is reset before the
                    // chosen entries are scanned.
                    redpocketDialog = new ConfirmOrderPocketDialog(context, orderBottomItem.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> pocketList) {
                            if (pocketList == null)
                                return;
                            orderBottomItem.pocketList = pocketList;
                            orderBottomItem.pocketId = "";
                            // Amounts from every chosen packet are added up, but pocketId keeps
                            // only the last chosen id. Each amount is summed as a float in the same
                            // way as for coupons.
                            float y = 0;
                            for (int i = 0; i < orderBottomItem.pocketList.size(); i++) {
                                if (orderBottomItem.pocketList.get(i).isChoose) {
                                    y += Float.valueOf(orderBottomItem.pocketList.get(i).actual_price);
                                    orderBottomItem.pocketId = orderBottomItem.pocketList.get(i).id;

                                }
                            }
                            // This logs the previous redpocket amount, because the new total is
                            // assigned only after these lines.
                            Log.e("onComplete: ", "orderBottomItem.redpocket" + orderBottomItem.redpocket);
                            Log.e("onComplete: ", "orderBottomItem.pocketId" + orderBottomItem.pocketId);

                            // With no packet chosen, redpocket becomes 0 and pocketId stays an
                            // empty string.
                            orderBottomItem.redpocket = y;

                            // As with coupons, the list is refreshed first, and then the event
                            // carries the updated item.
                            OrderPublicView.this.adapter.notifyDataSetChanged();
                            ConfirmOrderChange confirmOrderchange = new ConfirmOrderChange();
                            confirmOrderchange.orderPublicItem = orderBottomItem;
                            EventBus.getDefault().post(confirmOrderchange);

                        }
                    };
                    redpocketDialog.show();
                } else {
                    ToastUtils.showShort("暂无可用红包");
                }
            }
        });

    }

}
