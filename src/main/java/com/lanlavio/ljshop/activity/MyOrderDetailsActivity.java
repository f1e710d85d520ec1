/*
 * Loads one order on every resume and rebuilds the screen from it: the header texts, which of the
 * four action buttons show, and a list of the store row, the goods lines and, for a group order, a
 * group row fetched afterwards. Cancel and confirm receipt ask first and then send their request.
 * Their shared callback toasts the server message and reloads the order on success. The last
 * loaded order, kept in order, feeds the buttons and the goods adapter.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollageDetailsPost;
import com.lanlavio.ljshop.conn.ConfirmTakeGet;
import com.lanlavio.ljshop.conn.MyOrderDetailsPost;
import com.lanlavio.ljshop.conn.NoPayCancelOrderGet;
import com.lanlavio.ljshop.conn.OrderListPost;
import com.lanlavio.ljshop.deleadapter.CollageLineView;
import com.lanlavio.ljshop.deleadapter.OrderDetailShopView;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.RefundItemData;
import com.lanlavio.ljshop.recycler.item.CollageLineItem;
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;

/**
 * One store order (extra "integral_order_id" = order_attach_id): status, receiver or pickup point,
 * store, goods, the state of a group order's group, totals, and the actions its status allows; a
 * paid goods line offers after-sales (RefundTypeActivity). Reloaded whenever the screen shows.
 */
public class MyOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the first load succeeds; the buttons start hidden, so none can be tapped before
     * it is set.
     */
    public OrderListPost.Order order;
    private TextView cancel, pay, take, logistics;

    /**
     * Used by both cancel and confirm receipt. It always toasts, and reloads only on code 0 so
     * that the status and buttons follow the server.
     */
    private AsyCallBack<Info> done = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) myOrderDetailsPost.execute(MyOrderDetailsActivity.this);
        }
    };
    private NoPayCancelOrderGet cancelPost = new NoPayCancelOrderGet(done);
    private ConfirmTakeGet takePost = new ConfirmTakeGet(done);

    private MyOrderDetailsPost myOrderDetailsPost = new MyOrderDetailsPost(new AsyCallBack<OrderListPost.Order>() {
        @Override
        public void onSuccess(String toast, int type, OrderListPost.Order data) throws Exception {
            // Replaced on each load; GoodsAdapter reads this field when binding, so it shows the
            // latest goods.
            order = data;
            // Distribution type 2 prefixes the address with the pickup point label. The discount
            // line lists the three reductions in turn. The delivery time and message lines appear
            // only when they are non-empty.
            TextView status = findViewById(R.id.order_details_status);
            status.setText(PrivateStoreOrderActivity.statusName(data));
            ChangeUtils.setTextColor(status);
            ((TextView) findViewById(R.id.order_details_receiver)).setText(data.receiver);
            ((TextView) findViewById(R.id.order_details_address)).setText((data.distribution_type == 2 ? "自提点: " : "") + data.address);
            ((TextView) findViewById(R.id.order_details_money)).setText("商品总价: ¥" + data.goods_price + "\n运费: ¥" + data.freight
                    + "\n优惠: -¥" + data.discount_price + " -¥" + data.coupon_price + " -¥" + data.platform_price + "\n实付: ¥" + data.total_price);
            ((TextView) findViewById(R.id.order_details_number)).setText("订单编号: " + data.order_number + "\n下单时间: " + data.create_time
                    + (data.order_details.isEmpty() ? "" : "\n配送时间: " + data.order_details) + (data.message.isEmpty() ? "" : "\n留言: " + data.message));
            // Status "1" shows cancel and pay together; take and logistics follow the rules in
            // PrivateStoreOrderActivity.
            cancel.setVisibility("1".equals(data.status) ? View.VISIBLE : View.GONE);
            pay.setVisibility("1".equals(data.status) ? View.VISIBLE : View.GONE);
            take.setVisibility(PrivateStoreOrderActivity.canTake(data) ? View.VISIBLE : View.GONE);
            logistics.setVisibility(PrivateStoreOrderActivity.hasLogistics(data) ? View.VISIBLE : View.GONE);
            // setList starts the list with the store row and addList appends the goods, so the
            // group row added later comes after them.
            setList(new OrderDetailShopView(MyOrderDetailsActivity.this, data.shop));
            addList(new GoodsAdapter());
            // A non-empty group id marks a group order; only then is the group fetched.
            if (!data.group_activity_attach_id.isEmpty()) {
                collageDetailsPost.group_activity_attach_id = data.group_activity_attach_id;
                collageDetailsPost.execute(false);
            }
        }
    });

    /** The group of a group order: its state row follows the goods. */
    private CollageDetailsPost collageDetailsPost = new CollageDetailsPost(new AsyCallBack<CollageDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollageDetailsPost.Info info) throws Exception {
            CollageLineItem item = new CollageLineItem();
            // The row takes the group id and the group's status from the reply.
            item.id = info.group_activity_attach_id;
            item.state = info.status;
            addList(new CollageLineView(MyOrderDetailsActivity.this, item));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_details);
        setTitleName("订单详情");
        initRecyclerview((MyRecyclerview) findViewById(R.id.order_details_rec));
        cancel = findViewById(R.id.order_details_cancel);
        pay = findViewById(R.id.order_details_pay);
        take = findViewById(R.id.order_details_take);
        logistics = findViewById(R.id.order_details_logistics);
        // All four buttons stay hidden until the first load decides; one listener serves them and
        // switches on the view id.
        for (View v : new View[]{cancel, pay, take, logistics}) {
            v.setVisibility(View.GONE);
            v.setOnClickListener(this);
        }
        // The extra carries the order_attach_id. It is set once here and reused by every onResume.
        myOrderDetailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the order when the screen returns from payment, after-sales or
        // logistics.
        myOrderDetailsPost.execute(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_details_cancel:
                new AffirmDialog(this, "确定取消该订单？") {
                    @Override
                    public void onAffirm() {
                        // The cancelled order is the one loaded when the user confirms.
                        cancelPost.order_attach_id = order.order_attach_id;
                        cancelPost.execute(MyOrderDetailsActivity.this);
                    }
                }.show();
                break;
            case R.id.order_details_pay:
                // Opens the checkout with the order's number, id and total price.
                ShouYinActivity.StartActivity(this, "0", order.order_number, order.order_attach_id, order.total_price, "1", "0", "1", "");
                break;
            case R.id.order_details_take:
                new AffirmDialog(this, "确认已收到货？") {
                    @Override
                    public void onAffirm() {
                        takePost.order_attach_id = order.order_attach_id;
                        takePost.execute(MyOrderDetailsActivity.this);
                    }
                }.show();
                break;
            case R.id.order_details_logistics:
                LogisticsDetailsActivity.StartActivity(this, order);
                break;
        }
    }

    /** The goods lines; a line of a paid order with no after-sales yet offers "申请售后". */
    private class GoodsAdapter extends DelegateAdapter.Adapter<GoodsAdapter.ViewHolder> {
        private final LayoutHelper layoutHelper = new LinearLayoutHelper();

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(MyOrderDetailsActivity.this).inflate(R.layout.item_my_order_goods, parent, false)));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position indexes both order.goods and order.goodsStatus, so the two lists must
            // line up.
            final MyOrderGoodItem good = order.goods.get(position);
            holder.name.setText(good.goods_name + " " + good.attr);
            holder.price.setText("¥" + good.single_price + " x" + good.quantity);
            // goodsStatus "1" with order status "3" shows the button; order status "1", or a
            // goodsStatus other than "1", hides it.
            boolean after = "1".equals(order.goodsStatus.get(position)) && ("2".equals(order.status) || "3".equals(order.status) || "4".equals(order.status));
            holder.refund.setVisibility(after ? View.VISIBLE : View.GONE);
            // Set on every bind because holders are reused across positions; good is final, so the
            // click uses this row's line.
            holder.refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies this line and the order's status and delivery type into the extra
                    // that RefundTypeActivity reads.
                    RefundItemData data = new RefundItemData();
                    data.order_goods_id = good.order_goods_id;
                    data.single_price = good.single_price;
                    data.file = good.file;
                    data.goods_name = good.goods_name;
                    data.attr = good.attr;
                    data.status = order.status;
                    data.distribution_type = order.distribution_type;
                    startActivity(new Intent(MyOrderDetailsActivity.this, RefundTypeActivity.class).putExtra("refundItem", data));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts from the current order, as bind does.
            return order.goods.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 5;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, price, refund;

            /**
             * Finds the three text views once per holder.
             */
            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.my_order_goods_name);
                price = itemView.findViewById(R.id.my_order_goods_price);
                refund = itemView.findViewById(R.id.my_order_goods_refund);
            }
        }
    }
}
