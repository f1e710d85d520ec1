/*
 * Lists the member's store orders by status tab, paged through PagedListActivity's
 * pull-to-refresh. The tab index in state picks the status filter that load sends. OrderListPost's
 * ListCallBack answers by recording paging with paged(), then either builds a new OrderListAdapter
 * (type 0) or appends to the current one (type 1). The static helpers statusName, canTake and
 * hasLogistics decide each row's label and buttons. The adapter's cancel and confirm-receipt
 * requests call a Runnable that reloads page 1, and onResume reloads page 1 whenever the screen
 * shows.
 */
package com.lanlavio.ljshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ConfirmTakeGet;
import com.lanlavio.ljshop.conn.NoPayCancelOrderGet;
import com.lanlavio.ljshop.conn.OrderListPost;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

/**
 * My orders in five tabs (extra "state": 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 received, to review),
 * paged, reloaded whenever the screen shows. Each row offers what its status allows: cancel or pay
 * an unpaid order, confirm receipt, logistics; a tap opens MyOrderDetailsActivity.
 */
public class PrivateStoreOrderActivity extends PagedListActivity implements View.OnClickListener {
    /**
     * Tab view ids, in the same order as STATUS; state indexes both arrays.
     */
    private static final int[] TABS = {R.id.private_order_tab0, R.id.private_order_tab1, R.id.private_order_tab2, R.id.private_order_tab3, R.id.private_order_tab4};
    /**
     * Status value sent for each tab, picked by the index in state.
     */
    private static final String[] STATUS = {"", "1", "2", "3", "4"};
    /**
     * Selected tab index. It starts from the "state" extra, so a caller must pass 0 to 4, because
     * load and markTab index the arrays with it.
     */
    private int state;
    /**
     * Replaced by a new adapter on every first-page answer; load-more pages are appended to
     * whichever adapter is current.
     */
    public OrderListAdapter orderListAdapter;

    public OrderListPost orderListPost = new OrderListPost(new ListCallBack<OrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderListPost.Info info) throws Exception {
            // Paging is recorded before the rows are handled. For example, current_page 2,
            // per_page 10 and total 25 give 25 > 20, so load-more stays on and the next pull asks
            // for page 3; a total of 20 would turn it off.
            paged(info.current_page, info.per_page, info.total);
            if (type == 0) {
                // Each refresh builds a new adapter. Its Runnable reloads page 1 of the current
                // tab after a successful cancel or confirmed receipt, so the row buttons follow
                // the new status.
                setList(orderListAdapter = new OrderListAdapter(PrivateStoreOrderActivity.this, info.list, new Runnable() {
                    @Override
                    public void run() {
                        load(1, 0);
                    }
                }));
                // Only a first-page answer can show this toast, so an empty load-more page says
                // nothing.
                if (info.list.isEmpty()) ToastUtils.showShort("暂无订单");
            } else {
                // Appending needs an adapter built by an earlier first page. Type 1 comes only
                // from loadMore, which needs a next page recorded by an earlier answer.
                orderListAdapter.list.addAll(info.list);
                orderListAdapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_private_store_order, "我的订单", R.id.private_order_rec, R.id.private_order_refreshLayout);
        for (int id : TABS) findViewById(id).setOnClickListener(this);
        findViewById(R.id.private_order_search).setOnClickListener(this);
        // Read before markTab so the opening tab is highlighted. No request is sent here, because
        // onResume follows onCreate and loads page 1.
        state = getIntent().getIntExtra("state", 0);
        markTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, for example back from the cashier or the
        // details screen, so status changes made there appear.
        load(1, 0);
    }

    @Override
    protected void load(int page, int type) {
        // The filter is set on every call, including load-more, so each page belongs to the tab
        // that is selected now.
        orderListPost.status = STATUS[state];
        orderListPost.page = page;
        orderListPost.execute(this, type);
    }

    private void markTab() {
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = findViewById(TABS[i]);
            // The selected tab takes ChangeUtils' text colour and the others take the fixed s20
            // colour.
            if (i == state) ChangeUtils.setTextColor(tab);
            else tab.setTextColor(getResources().getColor(R.color.s20));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.private_order_search) {
            // The search screen gets the current tab's status, and the method returns before the
            // tab handling below.
            startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", STATUS[state]));
            return;
        }
        // An id that matches no tab leaves state unchanged, but the list still reloads from page
        // 1.
        for (int i = 0; i < TABS.length; i++) if (TABS[i] == v.getId()) state = i;
        markTab();
        load(1, 0);
    }

    /** Status text of a store order; a paid pickup order waits to be picked up. */
    public static String statusName(OrderListPost.Order order) {
        // order.status is compared as a string. Status "2" splits by distribution_type: 2 gives
        // the pickup label and any other value gives the to-ship label. An unknown status gives an
        // empty label.
        switch (order.status) {
            case "0":
                return "已取消";
            case "1":
                return "待付款";
            case "2":
                return order.distribution_type == 2 ? "待自提" : "待发货";
            case "3":
                return "待收货";
            case "4":
                return "已完成";
            default:
                return "";
        }
    }

    /** Receipt can be confirmed once shipped, or for a paid pickup order. */
    public static boolean canTake(OrderListPost.Order order) {
        // For example, status "2" with distribution_type 2 shows the confirm button before
        // anything is shipped, while status "2" with type 1 does not.
        return "3".equals(order.status) || ("2".equals(order.status) && order.distribution_type == 2);
    }

    /** Logistics can be followed once shipped, or for a received order that was not picked up. */
    public static boolean hasLogistics(OrderListPost.Order order) {
        // For example, status "4" with type 1 keeps the logistics button and status "4" with type
        // 2 hides it. Status "2" never shows it.
        return "3".equals(order.status) || ("4".equals(order.status) && order.distribution_type != 2);
    }

    /**
     * Rows of store orders, shared with OrderSearchResaultActivity; changed calls changed after a
     * cancel or a confirmed receipt.
     */
    public static class OrderListAdapter extends DelegateAdapter.Adapter<OrderListAdapter.ViewHolder> {
        private final Activity activity;
        private final LayoutHelper layoutHelper = new LinearLayoutHelper();
        /**
         * Runs after a successful cancel or confirmed receipt; PrivateStoreOrderActivity passes a
         * reload of page 1.
         */
        private final Runnable changed;
        /**
         * Public so the activity can append load-more pages to it and then notify the adapter.
         */
        public List<OrderListPost.Order> list;

        /**
         * Shared by both row requests. The message is always shown, and only code 0 runs changed.
         */
        private AsyCallBack<Info> done = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) changed.run();
            }
        };
        /**
         * One cancel request and one confirm request per adapter, reused by every row; the order
         * id is set just before each execute.
         */
        private NoPayCancelOrderGet cancelPost = new NoPayCancelOrderGet(done);
        private ConfirmTakeGet takePost = new ConfirmTakeGet(done);

        public OrderListAdapter(Activity activity, List<OrderListPost.Order> list, Runnable changed) {
            this.activity = activity;
            this.list = list;
            this.changed = changed;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated row goes through ScaleScreenHelperFactory's loadViewGroup before the
            // holder looks up its views.
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_my_order, parent, false)));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final OrderListPost.Order order = list.get(position);
            holder.shop.setText(order.shop.store_name);
            holder.status.setText(statusName(order));
            ChangeUtils.setTextColor(holder.status);
            // Holders are recycled, so the goods lines are cleared and rebuilt on every bind;
            // otherwise lines from the previous order would stay.
            holder.goods.removeAllViews();
            for (MyOrderGoodItem good : order.goods) {
                TextView line = new TextView(activity);
                // One line per good, with name, attr, unit price and quantity.
                line.setText(good.goods_name + " " + good.attr + "  ¥" + good.single_price + " x" + good.quantity);
                holder.goods.addView(line);
            }
            holder.total.setText("共" + order.goods_count + "件商品 实付: ¥" + order.total_price);
            // Cancel and pay are both shown only for status "1".
            holder.cancel.setVisibility("1".equals(order.status) ? View.VISIBLE : View.GONE);
            holder.pay.setVisibility("1".equals(order.status) ? View.VISIBLE : View.GONE);
            holder.take.setVisibility(canTake(order) ? View.VISIBLE : View.GONE);
            holder.logistics.setVisibility(hasLogistics(order) ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind so they capture this position's order and not
            // one from an earlier use of the holder.
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AffirmDialog(activity, "确定取消该订单？") {
                        @Override
                        public void onAffirm() {
                            cancelPost.order_attach_id = order.order_attach_id;
                            cancelPost.execute(activity);
                        }
                    }.show();
                }
            });
            holder.pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the order number, attach id and total; the other arguments are fixed
                    // strings.
                    ShouYinActivity.StartActivity(activity, "0", order.order_number, order.order_attach_id, order.total_price, "1", "0", "1", "");
                }
            });
            holder.take.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AffirmDialog(activity, "确认已收到货？") {
                        @Override
                        public void onAffirm() {
                            takePost.order_attach_id = order.order_attach_id;
                            takePost.execute(activity);
                        }
                    }.show();
                }
            });
            holder.logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogisticsDetailsActivity.StartActivity(activity, order);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order_attach_id is sent under the extra key "integral_order_id".
                    activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", order.order_attach_id));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView shop, status, total, cancel, pay, take, logistics;
            LinearLayout goods;

            public ViewHolder(View itemView) {
                super(itemView);
                shop = itemView.findViewById(R.id.my_order_shop);
                status = itemView.findViewById(R.id.my_order_status);
                goods = itemView.findViewById(R.id.my_order_goods);
                total = itemView.findViewById(R.id.my_order_total);
                cancel = itemView.findViewById(R.id.my_order_cancel);
                pay = itemView.findViewById(R.id.my_order_pay);
                take = itemView.findViewById(R.id.my_order_take);
                logistics = itemView.findViewById(R.id.my_order_logistics);
            }
        }
    }
}
